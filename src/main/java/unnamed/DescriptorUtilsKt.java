/*
 * Static helpers that answer questions about declarations by climbing their
 * getContainingDeclaration chain or their types' supertypes. They cover class-kind tests,
 * locality, the enclosing module and source file, superclass lookup, collection of overridden
 * members and fully qualified names. Many entry points check @NotNull arguments by hand and pass a
 * numeric index to throwNullError. That method turns the index into an IllegalArgumentException
 * for a null argument or an IllegalStateException for a null result. isKindOf underlies the kind
 * tests, isSubtypeOfClass recurses through isSameClass, and getFqNameSafe and getFqNameUnsafe call
 * each other until a package, module or special declaration ends the chain.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DescriptorUtilsKt {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new FqName("kotlin.jvm.JvmName");
    }

    /**
     * True for a class-kind declaration whose name equals SpecialNames.NO_NAME_PROVIDED. A null
     * argument throws through index 32 instead of giving false.
     */
    public static boolean isAnonymousObject(@NotNull DeclarationOwner descriptor) {
        if (descriptor == null) {
            throwNullError(32);
            // throwNullError always ends by throwing, so this throw null is never reached; it only
            // marks the branch as ending under Java's flow rules. The same pattern follows every
            // throwNullError call below.
            throw null;
        }
        return isKindOf(descriptor, ClassKind.CLASS)
                && descriptor.getName().equals(SpecialNames.NO_NAME_PROVIDED);
    }

    /**
     * Null gives false. The test is on the parent, not the argument: a declaration counts as top
     * level when the declaration containing it is a PackageFragmentDescriptor.
     */
    public static boolean isTopLevelDeclaration(@Nullable DeclarationOwner containingDeclaration) {
        return containingDeclaration != null
                && containingDeclaration.getContainingDeclaration() instanceof PackageFragmentDescriptor;
    }

    /**
     * Starts at the declaration itself and climbs its containers. The first anonymous object or
     * LOCAL-visibility declaration gives true, and the top of the chain gives false. A public
     * class nested inside an anonymous object therefore counts as local.
     */
    public static boolean isLocal(@NotNull DeclarationOwner descriptor) {
        if (descriptor == null) {
            throwNullError(1);
            throw null;
        }
        // Walks up the containers until an anonymous object or a local declaration is found
        while (true) {
            // The earlier null check only covers the caller's argument. This one ends the walk
            // once getContainingDeclaration runs out of parents, before isAnonymousObject would
            // throw on the null.
            if (descriptor == null) {
                return false;
            }
            if (isAnonymousObject(descriptor)) {
                return true;
            }
            if (descriptor instanceof DeclarationWithVisibility
                    && ((DeclarationWithVisibility) descriptor).getVisibility() == DescriptorVisibilities.LOCAL) {
                return true;
            }
            descriptor = descriptor.getContainingDeclaration();
        }
    }

    /**
     * Takes the declaration behind the type's constructor and casts it to ClassDeclaration, so a
     * constructor backed by another kind of declaration fails with ClassCastException. A null
     * constructor is reported as an argument error (index 44). A null declaration is reported as a
     * null result (index 45, IllegalStateException).
     */
    @NotNull
    public static ClassDeclaration getClassDescriptorForType(@NotNull KotlinTypeRef type) {
        if (type == null) {
            throwNullError(43);
            throw null;
        }
        TypeConstructorRef typeConstructor = type.getConstructor();
        if (typeConstructor == null) {
            throwNullError(44);
            throw null;
        }
        ClassDeclaration classDescriptor = (ClassDeclaration) typeConstructor.getDeclarationDescriptor();
        if (classDescriptor == null) {
            throwNullError(45);
            throw null;
        }
        return classDescriptor;
    }

    /**
     * Depth-first search over the supertype graph. The type itself is tested with isSameClass
     * first, then each direct supertype recursively, and the first match returns true. No visited
     * set is kept, so a supertype reachable by two paths is checked once per path. The recursion
     * ends at constructors whose supertype list is empty.
     */
    public static boolean isSubtypeOfClass(@NotNull KotlinTypeRef kotlinTypeRef, @NotNull DeclarationOwner declarationOwner) {
        if (kotlinTypeRef == null) {
            throwNullError(30);
            throw null;
        }
        if (declarationOwner == null) {
            throwNullError(31);
            throw null;
        }
        if (isSameClass(kotlinTypeRef, declarationOwner)) {
            return true;
        }
        // Each supertype goes through the full check, including its own supertypes, before the
        // loop moves to the next direct supertype.
        for (KotlinTypeRef supertype : kotlinTypeRef.getConstructor().getSupertypes()) {
            if (isSubtypeOfClass(supertype, declarationOwner)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a ClassDeclaration of kind ENUM_ENTRY qualifies. Unlike isEnumClass, a null argument
     * throws here rather than giving false.
     */
    public static boolean isEnumEntry(@NotNull DeclarationOwner declaration) {
        if (declaration == null) {
            throwNullError(34);
            throw null;
        }
        return isKindOf(declaration, ClassKind.ENUM_ENTRY);
    }

    /**
     * Null or a non-class declaration gives false through isKindOf, with no exception.
     */
    public static boolean isAnnotationClass(@Nullable DeclarationOwner descriptor) {
        return isKindOf(descriptor, ClassKind.ANNOTATION_CLASS);
    }

    public static boolean isEnumClass(@Nullable DeclarationOwner classDescriptor) {
        return isKindOf(classDescriptor, ClassKind.ENUM_CLASS);
    }

    /**
     * Compares type constructors rather than declarations. The type's declaration is first
     * replaced by its original, and both sides must be ClassifierDeclaration instances. A type
     * with no declaration, or either side not a classifier, gives false.
     */
    public static boolean isSameClass(@NotNull KotlinTypeRef type, @NotNull DeclarationOwner other) {
        if (type == null) {
            throwNullError(28);
            throw null;
        }
        if (other == null) {
            throwNullError(29);
            throw null;
        }
        DeclarationOwner declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
        if (declarationDescriptor != null) {
            DeclarationOwner original = declarationDescriptor.getOriginalDescriptor();
            if (original instanceof ClassifierDeclaration && other instanceof ClassifierDeclaration
                    && ((ClassifierDeclaration) other).getTypeConstructor()
                            .equals(((ClassifierDeclaration) original).getTypeConstructor())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The walk starts with the argument itself, so a module passed in is returned as is. Gives
     * null when the chain ends with neither a module nor a PackageViewDescriptor.
     */
    @Nullable
    public static ModuleDeclaration getContainingModuleOrNull(@NotNull DeclarationOwner containingDeclaration) {
        if (containingDeclaration == null) {
            throwNullError(21);
            throw null;
        }
        for (; containingDeclaration != null; containingDeclaration = containingDeclaration.getContainingDeclaration()) {
            if (containingDeclaration instanceof ModuleDeclaration) {
                return (ModuleDeclaration) containingDeclaration;
            }
            // A package view ends the walk at once with its getModule() result; the containers
            // above it are not visited.
            if (containingDeclaration instanceof PackageViewDescriptor) {
                return ((PackageViewDescriptor) containingDeclaration).getModule();
            }
        }
        return null;
    }

    /**
     * Returns the first direct supertype whose kind is not INTERFACE, in the order getSupertypes
     * gives, so enum, object and annotation kinds also qualify. Null when there are no supertypes
     * or all are interfaces. Each supertype goes through getClassDescriptorForType, which throws
     * for one without a class declaration.
     */
    @Nullable
    public static ClassDeclaration getSuperClassDescriptor(@NotNull ClassDeclaration classDescriptor) {
        if (classDescriptor == null) {
            throwNullError(42);
            throw null;
        }
        for (KotlinTypeRef supertype : classDescriptor.getTypeConstructor().getSupertypes()) {
            ClassDeclaration superClass = getClassDescriptorForType(supertype);
            if (superClass.getKind() != ClassKind.INTERFACE) {
                return superClass;
            }
        }
        return null;
    }

    /**
     * Adds to result the original of every declaration that current overrides, directly or through
     * a chain, but never current itself. Each overridden member is walked before it is added, so
     * deeper members are added first. Example: if f overrides g and g overrides h, a call on f
     * recurses into g, which recurses into h (no overrides) and adds h, and then g is added,
     * leaving {h, g}.
     */
    public static <D extends CallableDeclaration> void collectAllOverriddenDescriptors(@NotNull D current, @NotNull Set<D> result) {
        if (current == null) {
            throwNullError(68);
            throw null;
        }
        // Stops at a member already in result, so a member reached again through a second override
        // path is not walked twice. A member is only added after its own walk finishes, so this
        // check does not catch one that is still being walked.
        if (result.contains(current)) {
            return;
        }
        for (CallableDeclaration overridden : current.getOriginal().getOverriddenDescriptors()) {
            // Both the walk and the stored entries go through getOriginal(), so result only ever
            // receives originals.
            D original = (D) overridden.getOriginal();
            collectAllOverriddenDescriptors(original, result);
            result.add(original);
        }
    }

    /**
     * A null or non-ClassDeclaration descriptor gives false. Only a null classKind throws (index
     * 35).
     */
    public static boolean isKindOf(@Nullable DeclarationOwner descriptor, @NotNull ClassKind classKind) {
        if (classKind == null) {
            throwNullError(35);
            throw null;
        }
        return descriptor instanceof ClassDeclaration && ((ClassDeclaration) descriptor).getKind() == classKind;
    }

    /**
     * Both sealed classes and sealed interfaces count. The cast runs only after isKindOf has
     * confirmed a ClassDeclaration, so it cannot throw, and modality alone decides the rest.
     */
    public static boolean isSealedClass(@Nullable DeclarationOwner object) {
        return (isKindOf(object, ClassKind.CLASS) || isKindOf(object, ClassKind.INTERFACE))
                && ((ClassDeclaration) object).getModality() == Modality.SEALED;
    }

    /**
     * Follows fake overrides toward a real declaration. While the kind is FAKE_OVERRIDE, it moves
     * to the first element of getOverriddenDescriptors, so when there are several, the
     * collection's iteration order picks the path. It stops at the first declaration of any other
     * kind, which may be the argument itself.
     */
    @NotNull
    public static <D extends CallableMemberDescriptor> D unwrapFakeOverride(@NotNull D descriptor) {
        if (descriptor == null) {
            throwNullError(57);
            throw null;
        }
        while (descriptor.getKind() == CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            Collection overridden = descriptor.getOverriddenDescriptors();
            // A fake override with nothing behind it cannot be followed, so this throws
            // IllegalStateException instead of returning the fake override.
            if (overridden.isEmpty()) {
                throw new IllegalStateException("Fake override should have at least one overridden descriptor: "
                        + descriptor);
            }
            descriptor = (D) overridden.iterator().next();
        }
        return descriptor;
    }

    /**
     * True for CLASS and ENUM_CLASS kinds only; interfaces, objects, annotation classes and
     * non-class declarations give false.
     */
    public static boolean isClassOrEnumClass(@Nullable DeclarationOwner classDescriptor) {
        return isKindOf(classDescriptor, ClassKind.CLASS) || isEnumClass(classDescriptor);
    }

    /**
     * Always strict: the declaration itself is skipped even when it is an instance of aClass, so
     * the nearest enclosing instance is returned.
     */
    @Nullable
    public static <D extends DeclarationOwner> D getParentOfType(@Nullable DeclarationOwner declaration, @NotNull Class<D> aClass) {
        return findAncestor(declaration, aClass, true);
    }

    @NotNull
    public static ModuleDeclaration getContainingModule(@NotNull DeclarationOwner containingDeclaration) {
        if (containingDeclaration == null) {
            throwNullError(19);
            throw null;
        }
        ModuleDeclaration containingModule = getContainingModuleOrNull(containingDeclaration);
        if (containingModule == null) {
            throwNullError(20);
            throw null;
        }
        return containingModule;
    }

    /**
     * Needs both an OBJECT-kind class and a true isCompanionObject flag, so a plain object
     * declaration gives false.
     */
    public static boolean isCompanionObject(@Nullable DeclarationOwner object) {
        return isKindOf(object, ClassKind.OBJECT) && ((ClassDeclaration) object).isCompanionObject();
    }

    /**
     * With strict the walk begins at the container, otherwise at descriptor itself. The first
     * declaration accepted by aClass.isInstance is returned, and null when the chain runs out.
     * aClass is checked before descriptor, so a null aClass throws even when descriptor is null.
     */
    @Nullable
    public static <D extends DeclarationOwner> D findAncestor(@Nullable DeclarationOwner descriptor, @NotNull Class<D> aClass, boolean strict) {
        if (aClass == null) {
            throwNullError(17);
            throw null;
        }
        if (descriptor == null) {
            return null;
        }
        if (strict) {
            descriptor = descriptor.getContainingDeclaration();
        }
        for (; descriptor != null; descriptor = descriptor.getContainingDeclaration()) {
            if (aClass.isInstance(descriptor)) {
                return (D) descriptor;
            }
        }
        return null;
    }

    @NotNull
    public static SourceFile getContainingSourceFile(@NotNull DeclarationOwner descriptor) {
        if (descriptor == null) {
            throwNullError(77);
            throw null;
        }
        // A property setter is swapped for its property before the lookup, so a setter reports the
        // property's source file.
        if (descriptor instanceof PropertySetterDescriptor) {
            descriptor = ((PropertySetterDescriptor) descriptor).getCorrespondingProperty();
        }
        // Only DeclarationDescriptorWithSource declarations carry a source file here. Every other kind gets
        // NO_SOURCE_FILE.
        if (descriptor instanceof DeclarationDescriptorWithSource) {
            SourceFile file = ((DeclarationDescriptorWithSource) descriptor).getSource().getContainingFile();
            // A source whose containing file is null is treated as a null result (index 78,
            // IllegalStateException), not mapped to NO_SOURCE_FILE.
            if (file == null) {
                throwNullError(78);
                throw null;
            }
            return file;
        }
        return SourceFile.NO_SOURCE_FILE;
    }

    /**
     * Only callable members are unwrapped, through unwrapFakeOverride; any other declaration comes
     * back unchanged.
     */
    @NotNull
    public static <D extends DeclarationWithVisibility> D unwrapFakeOverrideToAnyDeclaration(@NotNull D descriptor) {
        if (descriptor == null) {
            throwNullError(59);
            throw null;
        }
        if (descriptor instanceof CallableMemberDescriptor) {
            return (D) unwrapFakeOverride((CallableMemberDescriptor) descriptor);
        }
        if (descriptor == null) {
            throwNullError(60);
            throw null;
        }
        return descriptor;
    }

    /**
     * Tests klass's default type against the original of baseClass through isSubtypeOfClass. The
     * type itself is compared before any supertype, so a direct match needs no supertype step.
     */
    public static boolean isSubclass(@NotNull ClassDeclaration klass, @NotNull ClassDeclaration baseClass) {
        return isSubtypeOfClass(klass.getDefaultType(), baseClass.getOriginal());
    }

    /**
     * Builds the name as the parent's safe name plus this declaration's name, recursing upward
     * through getFqNameSafe. Example: a class C whose parent is a package fragment named p.q gives
     * p.q.C. A class D nested in C recurses once more and gives p.q.C.D.
     */
    @NotNull
    public static FqNameUnsafe getFqNameUnsafe(@NotNull DeclarationOwner descriptor) {
        return getFqNameSafe(descriptor.getContainingDeclaration()).child(descriptor.getName());
    }

    /**
     * Three outcomes. Modules and special declarations give FqName.ROOT, package views and package
     * fragments give their own name, and any other declaration gives null so that the caller
     * builds the name from its parents.
     */
    @Nullable
    public static FqName getFqNameSafeIfPossible(@NotNull DeclarationOwner descriptor) {
        if (descriptor == null) {
            throwNullError(5);
            throw null;
        }
        if (!(descriptor instanceof ModuleDeclaration) && !SpecialDeclarations.isSpecialDeclaration(descriptor)) {
            if (descriptor instanceof PackageViewDescriptor) {
                return ((PackageViewDescriptor) descriptor).getFqName();
            }
            if (descriptor instanceof PackageFragmentDescriptor) {
                return ((PackageFragmentDescriptor) descriptor).getFqName();
            }
            return null;
        }
        return FqName.ROOT;
    }

    /**
     * When getFqNameSafeIfPossible gives null, the work passes to getFqNameUnsafe, which calls
     * back here for the parent. The pair climbs one container per step until a declaration with a
     * direct name is reached. A chain that runs out first arrives here with null and throws
     * through index 2.
     */
    @NotNull
    public static FqNameUnsafe getFqNameSafe(@NotNull DeclarationOwner descriptor) {
        if (descriptor == null) {
            throwNullError(2);
            throw null;
        }
        FqName fqName = getFqNameSafeIfPossible(descriptor);
        return fqName != null ? fqName.toUnsafe() : getFqNameUnsafe(descriptor);
    }

    // Builds the message for a null argument or a null return value and throws it
    public static void throwNullError(int index) {
        // Five switches over the same index pick, in order, the message format, the argument
        // count, the format arguments and the exception type. The 24 indices listed in the first
        // switch mean a method returned null; every other index means a null argument.
        String format;
        switch (index) {
            case 4:
            case 7:
            case 9:
            case 10:
            case 20:
            case 38:
            case 40:
            case 41:
            case 45:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 58:
            case 60:
            case 67:
            case 71:
            case 78:
            case 79:
            case 81:
            case 84:
            case 89:
            case 91:
                // Two placeholders: the class path, then the method name.
                format = "@NotNull method %s.%s must not return null";
                break;
            default:
                // Three placeholders: the parameter name, the class path, then the method name.
                format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        int argCount;
        switch (index) {
            case 4:
            case 7:
            case 9:
            case 10:
            case 20:
            case 38:
            case 40:
            case 41:
            case 45:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 58:
            case 60:
            case 67:
            case 71:
            case 78:
            case 79:
            case 81:
            case 84:
            case 89:
            case 91:
                // The array length matches the placeholder count of the format chosen above.
                argCount = 2;
                break;
            default:
                argCount = 3;
                break;
        }
        Object[] args = new Object[argCount];
        // For argument errors slot 0 holds the parameter name, and an unlisted index falls back to
        // "containingDeclaration". For return errors it holds the class path.
        switch (index) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 8:
            case 11:
            case 12:
            case 13:
            case 19:
            case 21:
            case 22:
            case 32:
            case 33:
            case 34:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 90:
            case 92:
                args[0] = "descriptor";
                break;
            case 4:
            case 7:
            case 9:
            case 10:
            case 20:
            case 38:
            case 40:
            case 41:
            case 45:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 58:
            case 60:
            case 67:
            case 71:
            case 78:
            case 79:
            case 81:
            case 84:
            case 89:
            case 91:
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorUtils";
                break;
            case 14:
                args[0] = "first";
                break;
            case 15:
                args[0] = "second";
                break;
            case 16:
            case 17:
                args[0] = "aClass";
                break;
            case 18:
                args[0] = "kotlinType";
                break;
            case 23:
                args[0] = "declarationDescriptor";
                break;
            case 24:
            case 26:
                args[0] = "subClass";
                break;
            case 25:
            case 27:
            case 31:
                args[0] = "superClass";
                break;
            case 28:
            case 30:
            case 43:
            case 62:
                args[0] = "type";
                break;
            case 29:
                args[0] = "other";
                break;
            case 35:
                args[0] = "classKind";
                break;
            case 36:
            case 37:
            case 39:
            case 42:
            case 46:
            case 52:
            case 63:
            case 64:
            case 65:
            case 72:
            case 73:
                args[0] = "classDescriptor";
                break;
            case 44:
                args[0] = "typeConstructor";
                break;
            case 53:
                args[0] = "innerClassName";
                break;
            case 54:
                args[0] = "location";
                break;
            case 61:
                args[0] = "variable";
                break;
            case 66:
                args[0] = "f";
                break;
            case 68:
                args[0] = "current";
                break;
            case 69:
                args[0] = "result";
                break;
            case 70:
                args[0] = "memberDescriptor";
                break;
            case 74:
            case 75:
            case 76:
                args[0] = "annotated";
                break;
            case 80:
            case 82:
            case 85:
            case 87:
                args[0] = "scope";
                break;
            case 83:
            case 86:
            case 88:
                args[0] = "name";
                break;
            default:
                args[0] = "containingDeclaration";
                break;
        }
        // Slot 1 holds the method name for return errors and the class path for argument errors.
        switch (index) {
            case 4:
                args[1] = "getFqNameSafe";
                break;
            case 7:
                args[1] = "getFqNameUnsafe";
                break;
            case 9:
            case 10:
                args[1] = "getFqNameFromTopLevelClass";
                break;
            case 20:
                args[1] = "getContainingModule";
                break;
            case 38:
                args[1] = "getSuperclassDescriptors";
                break;
            case 40:
            case 41:
                args[1] = "getSuperClassType";
                break;
            case 45:
                args[1] = "getClassDescriptorForTypeConstructor";
                break;
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
                args[1] = "getDefaultConstructorVisibility";
                break;
            case 58:
                args[1] = "unwrapFakeOverride";
                break;
            case 60:
                args[1] = "unwrapFakeOverrideToAnyDeclaration";
                break;
            case 67:
                args[1] = "getAllOverriddenDescriptors";
                break;
            case 71:
                args[1] = "getAllOverriddenDeclarations";
                break;
            case 78:
            case 79:
                args[1] = "getContainingSourceFile";
                break;
            case 81:
                args[1] = "getAllDescriptors";
                break;
            case 84:
                args[1] = "getFunctionByName";
                break;
            case 89:
                args[1] = "getPropertyByName";
                break;
            case 91:
                args[1] = "getDirectMember";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorUtils";
                break;
        }
        // Slot 2 exists only for argument errors and names the method; an unlisted index defaults
        // to getDispatchReceiverParameterIfNeeded.
        switch (index) {
            case 1:
                args[2] = "isLocal";
                break;
            case 2:
                args[2] = "getFqName";
                break;
            case 3:
                args[2] = "getFqNameSafe";
                break;
            case 4:
            case 7:
            case 9:
            case 10:
            case 20:
            case 38:
            case 40:
            case 41:
            case 45:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 58:
            case 60:
            case 67:
            case 71:
            case 78:
            case 79:
            case 81:
            case 84:
            case 89:
            case 91:
                // Return-error indices have a two-slot array, so nothing is written here; writing
                // args[2] would throw ArrayIndexOutOfBoundsException.
                break;
            case 5:
                args[2] = "getFqNameSafeIfPossible";
                break;
            case 6:
                args[2] = "getFqNameUnsafe";
                break;
            case 8:
                args[2] = "getFqNameFromTopLevelClass";
                break;
            case 11:
                args[2] = "isExtension";
                break;
            case 12:
                args[2] = "isOverride";
                break;
            case 13:
                args[2] = "isStaticDeclaration";
                break;
            case 14:
            case 15:
                args[2] = "areInSameModule";
                break;
            case 16:
            case 17:
                args[2] = "getParentOfType";
                break;
            case 18:
            case 21:
                args[2] = "getContainingModuleOrNull";
                break;
            case 19:
                args[2] = "getContainingModule";
                break;
            case 22:
                args[2] = "getContainingClass";
                break;
            case 23:
                args[2] = "isAncestor";
                break;
            case 24:
            case 25:
                args[2] = "isDirectSubclass";
                break;
            case 26:
            case 27:
                args[2] = "isSubclass";
                break;
            case 28:
            case 29:
                args[2] = "isSameClass";
                break;
            case 30:
            case 31:
                args[2] = "isSubtypeOfClass";
                break;
            case 32:
                args[2] = "isAnonymousObject";
                break;
            case 33:
                args[2] = "isAnonymousFunction";
                break;
            case 34:
                args[2] = "isEnumEntry";
                break;
            case 35:
                args[2] = "isKindOf";
                break;
            case 36:
                args[2] = "hasAbstractMembers";
                break;
            case 37:
                args[2] = "getSuperclassDescriptors";
                break;
            case 39:
                args[2] = "getSuperClassType";
                break;
            case 42:
                args[2] = "getSuperClassDescriptor";
                break;
            case 43:
                args[2] = "getClassDescriptorForType";
                break;
            case 44:
                args[2] = "getClassDescriptorForTypeConstructor";
                break;
            case 46:
                args[2] = "getDefaultConstructorVisibility";
                break;
            case 52:
            case 53:
            case 54:
                args[2] = "getInnerClassByName";
                break;
            case 55:
                args[2] = "isStaticNestedClass";
                break;
            case 56:
                args[2] = "isTopLevelOrInnerClass";
                break;
            case 57:
                args[2] = "unwrapFakeOverride";
                break;
            case 59:
                args[2] = "unwrapFakeOverrideToAnyDeclaration";
                break;
            case 61:
            case 62:
                args[2] = "shouldRecordInitializerForProperty";
                break;
            case 63:
                args[2] = "classCanHaveAbstractFakeOverride";
                break;
            case 64:
                args[2] = "classCanHaveAbstractDeclaration";
                break;
            case 65:
                args[2] = "classCanHaveOpenMembers";
                break;
            case 66:
                args[2] = "getAllOverriddenDescriptors";
                break;
            case 68:
            case 69:
                args[2] = "collectAllOverriddenDescriptors";
                break;
            case 70:
                args[2] = "getAllOverriddenDeclarations";
                break;
            case 72:
                args[2] = "isSingletonOrAnonymousObject";
                break;
            case 73:
                args[2] = "canHaveDeclaredConstructors";
                break;
            case 74:
                args[2] = "getJvmName";
                break;
            case 75:
                args[2] = "findJvmNameAnnotation";
                break;
            case 76:
                args[2] = "hasJvmNameAnnotation";
                break;
            case 77:
                args[2] = "getContainingSourceFile";
                break;
            case 80:
                args[2] = "getAllDescriptors";
                break;
            case 82:
            case 83:
                args[2] = "getFunctionByName";
                break;
            case 85:
            case 86:
                args[2] = "getFunctionByNameOrNull";
                break;
            case 87:
            case 88:
                args[2] = "getPropertyByName";
                break;
            case 90:
                args[2] = "getDirectMember";
                break;
            case 92:
                args[2] = "isMethodOfAny";
                break;
            default:
                args[2] = "getDispatchReceiverParameterIfNeeded";
                break;
        }
        // Index 32, from isAnonymousObject, gives "Argument for @NotNull parameter 'descriptor' of
        // kotlin/reflect/jvm/internal/impl/resolve/DescriptorUtils.isAnonymousObject must not be
        // null". Index 78 gives "@NotNull method
        // kotlin/reflect/jvm/internal/impl/resolve/DescriptorUtils.getContainingSourceFile must
        // not return null".
        String message = String.format(format, args);
        RuntimeException exception;
        // Null results become IllegalStateException and null arguments IllegalArgumentException;
        // the method never returns normally.
        switch (index) {
            case 4:
            case 7:
            case 9:
            case 10:
            case 20:
            case 38:
            case 40:
            case 41:
            case 45:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 58:
            case 60:
            case 67:
            case 71:
            case 78:
            case 79:
            case 81:
            case 84:
            case 89:
            case 91:
                exception = new IllegalStateException(message);
                break;
            default:
                exception = new IllegalArgumentException(message);
                break;
        }
        throw exception;
    }
}
