/*
 * Bundles 22 collaborators from Kotlin reflection's internal packages into one holder, so they can
 * be passed around as a single object. The constructor checks every argument for null in parameter
 * order, so the first null one is named in the thrown exception, and only then assigns the fields.
 * Every field is public and final, so the references never change after construction. Using a
 * different collaborator needs a new instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider;
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

import org.jetbrains.annotations.NotNull;

public final class JavaResolverComponents {
    /**
     * Kotlin reflection's source of lazily computed, memoized values and caches.
     */
    @NotNull public final StorageManager storageManager;

    /**
     * Finds Java classes. kotlinClassFinder below is the separate lookup for compiled Kotlin
     * classes.
     */
    @NotNull public final JavaClassFinder finder;

    @NotNull public final KotlinClassFinder kotlinClassFinder;

    /**
     * Reads the Kotlin metadata stored on compiled Kotlin classes into descriptors.
     */
    @NotNull public final DeserializedDescriptorResolver deserializedDescriptorResolver;

    @NotNull public final SignaturePropagator signaturePropagator;

    @NotNull public final ErrorReporter errorReporter;

    @NotNull public final JavaResolverCache javaResolverCache;

    @NotNull public final JavaPropertyInitializerEvaluator javaPropertyInitializerEvaluator;

    /**
     * Handles conversion of single-abstract-method Java interfaces to Kotlin function types.
     */
    @NotNull public final SamConversionResolver samConversionResolver;

    @NotNull public final JavaSourceElementFactory sourceElementFactory;

    @NotNull public final ModuleClassResolver moduleClassResolver;

    @NotNull public final PackagePartProvider packagePartProvider;

    @NotNull public final SupertypeLoopChecker supertypeLoopChecker;

    /**
     * Receives a record of name lookups, as used by incremental compilation.
     */
    @NotNull public final LookupTracker lookupTracker;

    @NotNull public final ModuleDescriptor module;
    @NotNull public final ReflectionTypes reflectionTypes;
    /**
     * Resolves annotations, including annotations that act as aliases through meta-annotations,
     * into type qualifiers such as nullability.
     */
    @NotNull public final AnnotationTypeQualifierResolver annotationTypeQualifierResolver;
    @NotNull public final SignatureEnhancement signatureEnhancement;
    @NotNull public final JavaClassesTracker javaClassesTracker;
    @NotNull public final JavaResolverSettings settings;
    /**
     * Decides subtyping and type equality between Kotlin types.
     */
    @NotNull public final KotlinTypeChecker kotlinTypeChecker;
    /**
     * Settings for how nullability annotations in Java code are turned into Kotlin types.
     */
    @NotNull public final JavaTypeEnhancementState javaTypeEnhancementState;

    /**
     * Each parameter has a distinct type, so passing two arguments in swapped positions fails to
     * compile instead of mixing up collaborators.
     */
    public JavaResolverComponents(
            @NotNull StorageManager storageManager,
            @NotNull JavaClassFinder finder,
            @NotNull KotlinClassFinder kotlinClassFinder,
            @NotNull DeserializedDescriptorResolver deserializedDescriptorResolver,
            @NotNull SignaturePropagator signaturePropagator,
            @NotNull ErrorReporter errorReporter,
            @NotNull JavaResolverCache javaResolverCache,
            @NotNull JavaPropertyInitializerEvaluator javaPropertyInitializerEvaluator,
            @NotNull SamConversionResolver samConversionResolver,
            @NotNull JavaSourceElementFactory sourceElementFactory,
            @NotNull ModuleClassResolver moduleClassResolver,
            @NotNull PackagePartProvider packagePartProvider,
            @NotNull SupertypeLoopChecker supertypeLoopChecker,
            @NotNull LookupTracker lookupTracker,
            @NotNull ModuleDescriptor module,
            @NotNull ReflectionTypes reflectionTypes,
            @NotNull AnnotationTypeQualifierResolver annotationTypeQualifierResolver,
            @NotNull SignatureEnhancement signatureEnhancement,
            @NotNull JavaClassesTracker javaClassesTracker,
            @NotNull JavaResolverSettings settings,
            @NotNull KotlinTypeChecker kotlinTypeChecker,
            @NotNull JavaTypeEnhancementState javaTypeEnhancementState) {
        // Intrinsics.checkNotNullParameter enforces the @NotNull annotations at run time, since
        // the annotations alone do not stop a Java caller from passing null.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(kotlinClassFinder, "kotlinClassFinder");
        Intrinsics.checkNotNullParameter(deserializedDescriptorResolver, "deserializedDescriptorResolver");
        Intrinsics.checkNotNullParameter(signaturePropagator, "signaturePropagator");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        Intrinsics.checkNotNullParameter(javaResolverCache, "javaResolverCache");
        Intrinsics.checkNotNullParameter(javaPropertyInitializerEvaluator, "javaPropertyInitializerEvaluator");
        Intrinsics.checkNotNullParameter(samConversionResolver, "samConversionResolver");
        Intrinsics.checkNotNullParameter(sourceElementFactory, "sourceElementFactory");
        Intrinsics.checkNotNullParameter(moduleClassResolver, "moduleClassResolver");
        Intrinsics.checkNotNullParameter(packagePartProvider, "packagePartProvider");
        Intrinsics.checkNotNullParameter(supertypeLoopChecker, "supertypeLoopChecker");
        Intrinsics.checkNotNullParameter(lookupTracker, "lookupTracker");
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(reflectionTypes, "reflectionTypes");
        Intrinsics.checkNotNullParameter(annotationTypeQualifierResolver, "annotationTypeQualifierResolver");
        Intrinsics.checkNotNullParameter(signatureEnhancement, "signatureEnhancement");
        Intrinsics.checkNotNullParameter(javaClassesTracker, "javaClassesTracker");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
        Intrinsics.checkNotNullParameter(javaTypeEnhancementState, "javaTypeEnhancementState");
        // Every final field must be assigned exactly once on this path, so the compiler rejects a
        // newly added field that is left out here.
        this.storageManager = storageManager;
        this.finder = finder;
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedDescriptorResolver = deserializedDescriptorResolver;
        this.signaturePropagator = signaturePropagator;
        this.errorReporter = errorReporter;
        this.javaResolverCache = javaResolverCache;
        this.javaPropertyInitializerEvaluator = javaPropertyInitializerEvaluator;
        this.samConversionResolver = samConversionResolver;
        this.sourceElementFactory = sourceElementFactory;
        this.moduleClassResolver = moduleClassResolver;
        this.packagePartProvider = packagePartProvider;
        this.supertypeLoopChecker = supertypeLoopChecker;
        this.lookupTracker = lookupTracker;
        this.module = module;
        this.reflectionTypes = reflectionTypes;
        this.annotationTypeQualifierResolver = annotationTypeQualifierResolver;
        this.signatureEnhancement = signatureEnhancement;
        this.javaClassesTracker = javaClassesTracker;
        this.settings = settings;
        this.kotlinTypeChecker = kotlinTypeChecker;
        this.javaTypeEnhancementState = javaTypeEnhancementState;
    }

}
