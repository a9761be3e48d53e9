/*
 * Exercises the DescriptorUtilsKt helpers on a declaration tree built from small test classes: a
 * module, the package a.b, classes that point to their container, and functions that list what
 * they override. Each test sets only the parent links, kinds, modalities, visibilities, originals
 * or supertypes that a helper reads, then checks its answer. The checks include the exceptions
 * thrown for null input, for a type with no constructor or descriptor, and for a declaration that
 * is not attached to any container.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.junit.Test;

/** Plays a kotlin-reflect caller: a declaration tree of module, package, classes and functions. */
public class DescriptorUtilsKtTest {
    /**
     * The module is a Decl with the special name <module> and no container, so container chains
     * that start at pkg end here.
     */
    static class Module extends Decl implements ModuleDeclaration {
        Module() { super(Name.special("<module>"), null); }
        public BuiltInTypes getBuiltIns() { return null; }
    }

    /**
     * Package fragment named a.b that sits under the module and is its own original; class names
     * built under it start with a.b.
     */
    static class Pkg implements DeclarationOwner, PackageFragmentDescriptor {
        final DeclarationOwner module;
        Pkg(DeclarationOwner module) { this.module = module; }
        public Name getName() { return Name.identifier("b"); }
        public DeclarationOwner getContainingDeclaration() { return module; }
        public DeclarationOwner getOriginalDescriptor() { return this; }
        public MemberScope getMemberScope() { return null; }
        public FqName getFqName() { return new FqName("a.b"); }
        public ModuleDescriptor getTypeConstructor() { return null; }
    }

    /**
     * Class-like declaration whose mutable fields default to a plain final class with default
     * visibility, no source and no supertypes; a test changes one field to produce the case that a
     * helper checks.
     */
    static class Decl implements ClassDeclaration, DeclarationWithVisibility, DeclarationDescriptorWithSource {
        final Name name;
        final DeclarationOwner container;
        ClassKind kind = ClassKind.CLASS;
        Modality modality = Modality.FINAL;
        DescriptorVisibility visibility = DescriptorVisibilities.DEFAULT_VISIBILITY;
        /**
         * Defaults to the Decl itself; pointing it at another Decl makes a copy whose original is
         * that Decl, which the sameness checks compare.
         */
        DeclarationOwner original = this;
        boolean companion;
        SourceElement source = SourceElement.NO_SOURCE;
        final List<KotlinTypeRef> supertypes = new ArrayList<>();
        /**
         * The constructor leads back to this Decl and exposes the live supertypes list, so
         * supertypes added by extending after construction still show up in subtype walks.
         */
        final TypeConstructorRef ctor = new TypeConstructorRef() {
            public DeclarationOwner getDeclarationDescriptor() { return Decl.this; }
            public Collection<KotlinTypeRef> getSupertypes() { return supertypes; }
        };

        Decl(String name, DeclarationOwner container) { this(Name.identifier(name), container); }
        Decl(Name name, DeclarationOwner container) { this.name = name; this.container = container; }
        /**
         * Appends each super's default type in argument order, so the first argument becomes the
         * first supertype; returns this so calls can be chained.
         */
        Decl extending(Decl... supers) {
            for (Decl s : supers) supertypes.add(s.getDefaultType());
            return this;
        }
        public Name getName() { return name; }
        public DeclarationOwner getContainingDeclaration() { return container; }
        public DeclarationOwner getOriginalDescriptor() { return original; }
        public TypeConstructorRef getTypeConstructor() { return ctor; }
        public ClassKind getKind() { return kind; }
        public Modality getModality() { return modality; }
        public boolean isCompanionObject() { return companion; }
        /**
         * Each call returns a new lambda type that wraps the shared constructor; helpers get from
         * a type to its class only through that constructor.
         */
        public KotlinTypeRef getDefaultType() { return () -> ctor; }
        public DescriptorVisibility getVisibility() { return visibility; }
        public SourceElement getSource() { return source; }
    }

    /**
     * Callable that is its own original and lists the Fns it directly overrides, in the order they
     * were given.
     */
    static class Fn implements CallableDeclaration {
        final List<Fn> overridden;
        Fn(Fn... overridden) { this.overridden = Arrays.asList(overridden); }
        public CallableDeclaration getOriginal() { return this; }
        public Collection<? extends CallableDeclaration> getOverriddenDescriptors() { return overridden; }
    }

    /**
     * Tree of module, then package a.b, then class Bar; JUnit creates a new test instance for each
     * test method, so each test starts from a fresh tree.
     */
    final Module module = new Module();
    final Pkg pkg = new Pkg(module);
    final Decl top = new Decl("Bar", pkg);

    @Test
    public void localDeclarationsAreFoundUpTheContainerChain() {
        Decl nested = new Decl("Baz", top);
        // A class nested in a top-level class is not local, and only Bar, whose container is the
        // package, counts as top-level.
        assertFalse(DescriptorUtilsKt.isLocal(nested));
        assertTrue(DescriptorUtilsKt.isTopLevelDeclaration(top));
        assertFalse(DescriptorUtilsKt.isTopLevelDeclaration(nested));

        Decl function = new Decl("f", top);
        // Marking the containing function LOCAL makes a class declared inside it local, which is
        // found by looking one container up.
        function.visibility = DescriptorVisibilities.LOCAL;
        assertTrue(DescriptorUtilsKt.isLocal(new Decl("Local", function)));

        // Under a container named NO_NAME_PROVIDED the class is local while that container is an
        // ordinary class, but not once the container's kind is OBJECT.
        Decl anonymous = new Decl(SpecialNames.NO_NAME_PROVIDED, top);
        assertTrue(DescriptorUtilsKt.isLocal(new Decl("x", anonymous)));
        anonymous.kind = ClassKind.OBJECT;
        assertFalse(DescriptorUtilsKt.isLocal(new Decl("x", anonymous)));

        // Null is refused with an IllegalArgumentException whose message names both the parameter
        // and the method.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> DescriptorUtilsKt.isLocal(null));
        assertTrue(e.getMessage().contains("'descriptor'") && e.getMessage().contains("isLocal"));
    }

    @Test
    public void subtypingWalksTheWholeSupertypeGraphAndComparesOriginals() {
        Decl c = new Decl("C", pkg);
        Decl b = new Decl("B", pkg).extending(c);
        Decl i = new Decl("I", pkg);
        i.kind = ClassKind.INTERFACE;
        Decl a = new Decl("A", pkg).extending(i, b);
        assertTrue(DescriptorUtilsKt.isSubtypeOfClass(a.getDefaultType(), c));
        // Subtyping is one-way: C's type does not reach A.
        assertFalse(DescriptorUtilsKt.isSubtypeOfClass(c.getDefaultType(), a));

        // substituted carries the name C but its original is c; checks that reduce substituted to
        // its original match c.
        Decl substituted = new Decl("C", pkg);
        substituted.original = c;
        assertTrue(DescriptorUtilsKt.isSameClass(substituted.getDefaultType(), c));
        assertTrue(DescriptorUtilsKt.isSubclass(a, substituted));
        // The match is one-sided: c's type is reduced to its original c and compared with
        // substituted exactly as passed, so it fails.
        assertFalse(DescriptorUtilsKt.isSameClass(c.getDefaultType(), substituted));

        assertSame(b, DescriptorUtilsKt.getSuperClassDescriptor(a));
        assertNull(DescriptorUtilsKt.getSuperClassDescriptor(new Decl("J", pkg).extending(i)));
    }

    @Test
    public void classOfATypeReportsAMissingConstructorOrDescriptor() {
        assertSame(top, DescriptorUtilsKt.getClassDescriptorForType(top.getDefaultType()));
        // A type with a null constructor fails with IllegalArgumentException naming
        // typeConstructor, while a constructor that has no declaration fails with
        // IllegalStateException.
        IllegalArgumentException noConstructor = assertThrows(IllegalArgumentException.class,
                () -> DescriptorUtilsKt.getClassDescriptorForType(() -> null));
        assertTrue(noConstructor.getMessage().contains("'typeConstructor'"));
        TypeConstructorRef empty = new TypeConstructorRef() {
            public DeclarationOwner getDeclarationDescriptor() { return null; }
            public Collection<KotlinTypeRef> getSupertypes() { return new ArrayList<>(); }
        };
        IllegalStateException noDescriptor = assertThrows(IllegalStateException.class,
                () -> DescriptorUtilsKt.getClassDescriptorForType(() -> empty));
        assertTrue(noDescriptor.getMessage().endsWith("getClassDescriptorForTypeConstructor must not return null"));
    }

    @Test
    public void kindQueries() {
        Decl entry = new Decl("E", top);
        entry.kind = ClassKind.ENUM_ENTRY;
        assertTrue(DescriptorUtilsKt.isEnumEntry(entry));
        Decl sealed = new Decl("S", pkg);
        sealed.kind = ClassKind.INTERFACE;
        // Sealed is read from modality alone, so even an interface counts; the package, which is
        // not a class declaration, is never sealed.
        sealed.modality = Modality.SEALED;
        assertTrue(DescriptorUtilsKt.isSealedClass(sealed));
        assertFalse(DescriptorUtilsKt.isSealedClass(pkg));
        Decl object = new Decl("O", top);
        object.kind = ClassKind.OBJECT;
        assertFalse(DescriptorUtilsKt.isCompanionObject(object));
        // An OBJECT counts as a companion only once its companion flag is set.
        object.companion = true;
        assertTrue(DescriptorUtilsKt.isCompanionObject(object));
    }

    @Test
    public void namesAndContainers() {
        // A fully qualified name joins the package a.b with each class name down the chain, here
        // Bar and then Baz.
        assertEquals("a.b.Bar.Baz", DescriptorUtilsKt.getFqNameSafe(new Decl("Baz", top)).toString());
        FqNameUnsafe root = FqName.ROOT.toUnsafe();
        // The module and the fake continuation class from ErrorClassDescriptors both map to the
        // root name.
        assertEquals(root, DescriptorUtilsKt.getFqNameSafe(module));
        assertEquals(root, DescriptorUtilsKt.getFqNameSafe(ErrorClassDescriptors.FAKE_CONTINUATION_CLASS_DESCRIPTOR_EXPERIMENTAL));
        // A declaration with no container cannot be given a name and is refused.
        assertThrows(IllegalArgumentException.class, () -> DescriptorUtilsKt.getFqNameUnsafe(new Decl("Lost", null)));

        assertSame(module, DescriptorUtilsKt.getContainingModule(new Decl("Baz", top)));
        assertSame(module, DescriptorUtilsKt.getContainingModuleOrNull(module));
        // Without a module anywhere up its chain, getContainingModule throws
        // IllegalStateException, whereas a module asked for its own module returns itself.
        assertThrows(IllegalStateException.class, () -> DescriptorUtilsKt.getContainingModule(new Decl("Lost", null)));

        // getParentOfType starts from the container, so from top it finds pkg; findAncestor with
        // false may return the start itself, while true skips it and no further Pkg is found.
        assertSame(pkg, DescriptorUtilsKt.getParentOfType(top, Pkg.class));
        assertSame(pkg, DescriptorUtilsKt.findAncestor(pkg, Pkg.class, false));
        assertNull(DescriptorUtilsKt.findAncestor(pkg, Pkg.class, true));

        SourceFile file = new SourceFile() { };
        // The source file is read from the declaration's source element; the package has none of
        // its own and gets NO_SOURCE_FILE.
        top.source = () -> file;
        assertSame(file, DescriptorUtilsKt.getContainingSourceFile(top));
        assertSame(SourceFile.NO_SOURCE_FILE, DescriptorUtilsKt.getContainingSourceFile(pkg));
    }

    @Test
    public void overriddenDescriptorsOfADiamondComeOnceAncestorsFirst() {
        // Diamond: a overrides b and c, and both of them override d.
        Fn d = new Fn();
        Fn b = new Fn(d);
        Fn c = new Fn(d);
        Fn a = new Fn(b, c);
        Set<Fn> result = new LinkedHashSet<>();
        DescriptorUtilsKt.collectAllOverriddenDescriptors(a, result);
        // Each function is collected once, and ancestors are added before the function that
        // overrides them: d first, then b, then c; reaching d a second time through c adds
        // nothing.
        assertEquals(Arrays.asList(d, b, c), new ArrayList<>(result));
    }
}
