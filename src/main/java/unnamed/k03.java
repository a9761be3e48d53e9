package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class file with a Kotlin header, read through the nested visitor callbacks.
 */
public interface k03 {

    void O00O00O(@NotNull oo00OOO visitor, @Nullable byte[] data);

    void o0OO000O(@NotNull o0OO000O visitor, @Nullable byte[] data);

    @NotNull
    KotlinClassHeader oOOOooOO();

    @NotNull
    q13 oooOOooO();

    @NotNull
    String getLocation();

    interface O00O00O {

        void visitEnd();

        @Nullable
        O00O00O oOOOooOO(@NotNull t13 name, @NotNull q13 id);

        @Nullable
        oOOOooOO oO00ooO0(@NotNull t13 name);

        void O00O00O(@NotNull t13 name, @NotNull q13 id, @NotNull t13 entryName);

        void oo00OOO(@Nullable t13 name, @Nullable Object value);

        void o0OO000O(@NotNull t13 name, @NotNull t33 value);
    }

    interface oOOOooOO {

        void oOOOooOO(@Nullable Object value);

        void visitEnd();

        void oo00OOO(@NotNull t33 value);

        void o0OO000O(@NotNull q13 id, @NotNull t13 entryName);

        @Nullable
        O00O00O O00O00O(@NotNull q13 id);
    }

    interface o0OO000O {

        @Nullable
        O00O00O O00O00O(@NotNull q13 id, @NotNull SourceElement source);
    }

    interface oO00ooO0 extends o0OO000O {
    }

    interface oo00OOO {
    }
}
