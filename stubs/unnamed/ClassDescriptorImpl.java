// Stand-in for kotlin-reflect's ClassDescriptor as SupertypeCollector and TypeMappingConfigurationImpl name it.
package unnamed;

public interface ClassDescriptorImpl {
    TypeSpec getTypeConstructor();
}
