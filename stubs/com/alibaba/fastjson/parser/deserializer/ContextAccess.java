// Stand-in: opens fastjson's package-private ASMDeserializerFactory.Context to the app's outlined helpers, handing the call on to it.
package com.alibaba.fastjson.parser.deserializer;

public final class ContextAccess {
    private ContextAccess() {
    }

    public static int var(Object context, String name) {
        return ((ASMDeserializerFactory.Context) context).var(name);
    }
}
