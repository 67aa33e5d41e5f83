/*
 * Tests the velmeLio metamodel by loading small XML models through velmeLio's own loader into the
 * shared meta environment. After loading, each test looks up elements by qualified name and checks
 * their flags, their derived names, the errors the checks report, and what templates reach through
 * the Invoker. Each test resets the environment first, because loaded instances stay global and
 * find searches every instance of a type. In the model text, the short "mm." prefix stands in for
 * the full package name in element tags.
 */
package velmeLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;
import org.selrezo.core.meta.core.Element;
import org.selrezo.core.meta.core.MetaEnvironment;
import org.selrezo.core.meta.util.MMUtil;
import org.selrezo.core.xpand.invoker.Invoker;
import org.selrezo.workflow.issues.Issues;

import velmeLio.mm.MMAssociation;
import velmeLio.mm.MMAttribute;
import velmeLio.mm.MMClass;
import velmeLio.mm.MMPackage;
import velmeLio.mm.checks.MMCheckContextSet;
import velmeLio.mm.modelmod.MMDerivedPropertyDependencies;
import velmeLio.workflow.XMLInstantiator;

public class MetamodelTest {

	/** Loads a model file with velmeLio's XMLInstantiator, as a workflow does. */
	static Issues load(String file) {
		XMLInstantiator loader = new XMLInstantiator();
		loader.setModelFile(file);
		Issues issues = new Issues();
		// Configuration is checked before loading, so an unset model file is reported into issues.
		// The model-file test expects a warning and nothing loaded in that case.
		loader.checkConfiguration(issues);
		// The loader runs here outside a workflow, so it gets no context or monitor. Load and
		// check errors such as "Roles must be unidirectional" are collected in issues.
		loader.invoke(null, null, issues);
		return issues;
	}

	/** Loads a model given as text, where "mm." stands for "velmeLio.mm.". */
	static Issues loadXml(String xml) throws IOException {
		// Each call writes a new temporary file, which is deleted when the JVM exits.
		File file = File.createTempFile("model", ".xml");
		file.deleteOnExit();
		// Only tags are rewritten, so attribute values such as class='p::A' stay as written. For
		// example, <mm.MMClass name='A'/> becomes <velmeLio.mm.MMClass name='A'/>.
		Files.write(file.toPath(), xml.replace("<mm.", "<velmeLio.mm.").replace("</mm.", "</velmeLio.mm.").getBytes("UTF-8"));
		return load(file.getPath());
	}

	static Element find(Class type, String qualifiedName) {
		// Linear search in which the first instance with a matching qualified name wins. The same
		// name loaded twice without a reset would return the older element.
		for (Iterator it = MMUtil.findAllInstances(type).iterator(); it.hasNext();) {
			Element e = (Element) it.next();
			if (qualifiedName.equals(e.QualifiedName()))
				return e;
		}
		// A miss fails the test and carries the name that was not found.
		throw new AssertionError(qualifiedName);
	}

	static String end(String name, String type, String more) {
		// The class reference is always inside package p, so these ends only resolve in models
		// whose package is named p. For example, end("a", "A", "") gives <mm.MMAssociationEnd
		// name='a' class='p::A' />.
		return "<mm.MMAssociationEnd name='" + name + "' class='p::" + type + "' " + more + "/>";
	}

	@Before
	public void freshEnvironment() {
		// Without a reset, elements left over from an earlier test would match the same qualified
		// names.
		MetaEnvironment.reset();
	}

	@Test
	public void packagesClassesAndAttributesReadTheirConstraints() throws IOException {
		// ' t {transform} ' is expected to load as 't', with its spaces and braces removed. Its
		// library='true' attribute also makes it a library package. The package sub carries no
		// constraint, yet it is expected to be a library package because its parent lib is marked
		// {library}.
		Issues issues = loadXml("<mm.MMPackage name='root'>"
				+ "<mm.MMPackage name='lib {library}'><mm.MMPackage name='sub'/></mm.MMPackage>"
				+ "<mm.MMPackage name=' t {transform} ' library='true'/>"
				+ "<mm.MMPhantomClass name='P'/>"
				+ "<mm.MMClass name='C'><mm.MMRequiredAttribute name='id'/><mm.MMNormalAttribute name='sum {derived}'/></mm.MMClass>"
				+ "<mm.checks.MMCheckContextSet checkContexts='b, a'/></mm.MMPackage>");
		assertTrue(issues.getErrors().isEmpty());
		MMPackage root = (MMPackage) find(MMPackage.class, "root");
		MMPackage sub = (MMPackage) find(MMPackage.class, "root::lib::sub");
		MMPackage t = (MMPackage) find(MMPackage.class, "root::t");
		assertFalse(root.isLibraryPackage() || root.isTransformPackage());
		assertTrue(sub.isLibraryPackage());
		assertFalse(sub.isTransformPackage());
		assertTrue(t.isTransformPackage() && t.isLibraryPackage());

		assertTrue(((MMClass) find(MMClass.class, "root::P")).isPhantomClass());
		MMClass c = (MMClass) find(MMClass.class, "root::C");
		assertFalse(c.isPhantomClass());
		// MMRequiredAttribute is expected to answer isRequired true, and MMNormalAttribute false.
		assertTrue(((MMAttribute) find(MMAttribute.class, "root::C::id")).isRequired());
		assertFalse(((MMAttribute) find(MMAttribute.class, "root::C::sum")).isRequired());
		// hasProperty matches any attribute name. hasDerivedProperty matches only attributes
		// marked {derived}, so 'id' is a property but not a derived one.
		assertTrue(c.hasDerivedProperty("sum") && c.hasProperty("id"));
		assertFalse(c.hasDerivedProperty("id"));

		// The two contexts 'b, a' are expected to give the name "AB". The lowercase form lowers
		// only its first letter, giving "aB".
		MMCheckContextSet set = (MMCheckContextSet) MMUtil.findAllInstances(MMCheckContextSet.class).get(0);
		assertEquals("AB", set.Name());
		assertEquals("AB", set.UppercaseName());
		assertEquals("aB", set.LowercaseName());
		assertEquals(2, set.CheckContext().size());

		// A string holding only a comma is expected to give an empty name.
		MMCheckContextSet empty = new MMCheckContextSet();
		empty.setCheckContexts(",");
		assertEquals("", empty.Name());
	}

	@Test
	public void rolesMustBeNamedOneWayAndWithoutComposition() throws IOException {
		// The first role is unnamed, has a composition end, and is navigable both ways, so each of
		// these breaks one check. The role 'ok' is named and has one end not navigable.
		Issues issues = loadXml("<mm.MMPackage name='p'><mm.MMClass name='A'/><mm.MMClass name='B'/>"
				+ "<mm.MMRole>" + end("a", "A", "composition='true'") + end("b", "B", "") + "</mm.MMRole>"
				+ "<mm.MMRole name='ok'>" + end("a", "A", "navigable='false'") + end("b", "B", "") + "</mm.MMRole>"
				+ "</mm.MMPackage>");
		// Exactly three errors shows that the role 'ok' passes every check. The unnamed role
		// appears as "p::null" in the messages.
		assertEquals(3, issues.getErrors().size());
		assertTrue(issues.getErrors().contains("[p::null] Roles must be unidirectional"));
		assertTrue(issues.getErrors().contains("[p::null] Must not have composition end!"));
		assertTrue(issues.getErrors().contains("[p::null] Name of a Role must not be null!"));
	}

	@Test
	public void dependenciesNeedKnownPropertiesAndExpandDerivedOnes() throws IOException {
		// A has x plus the derived d and e. The group dd makes d depend on x, e and the unknown
		// 'nope'. A second group makes e depend on x. The group dx declares x, which is not
		// derived.
		Issues issues = loadXml("<mm.MMPackage name='p'><mm.MMClass name='A'><mm.MMNormalAttribute name='x'/>"
				+ "<mm.MMNormalAttribute name='d {derived}'/><mm.MMNormalAttribute name='e {derived}'/></mm.MMClass>"
				+ "<mm.modelmod.MMDerivedPropertyDependencies name='dd' context='p::A' property='d'>"
				+ "<mm.modelmod.MMDependency property='x'/><mm.modelmod.MMDependency property='e'/>"
				+ "<mm.modelmod.MMDependency name='bad' property='nope'/></mm.modelmod.MMDerivedPropertyDependencies>"
				+ "<mm.modelmod.MMDerivedPropertyDependencies context='p::A' property='e'>"
				+ "<mm.modelmod.MMDependency property='x'/></mm.modelmod.MMDerivedPropertyDependencies>"
				+ "<mm.modelmod.MMDerivedPropertyDependencies name='dx' context='p::A' property='x'/></mm.MMPackage>");
		assertEquals(2, issues.getErrors().size());
		assertTrue(issues.getErrors().contains("[p::dd::bad] no property named nope found!"));
		assertTrue(issues.getErrors().contains("[p::dx] no derived property named x found!"));
		MMDerivedPropertyDependencies d = (MMDerivedPropertyDependencies) find(MMDerivedPropertyDependencies.class, "p::dd");
		// d lists three dependencies, and e, which d uses, depends on x again; the closure is
		// expected to hold 3 entries.
		assertEquals(3, d.PropertyClosure().size());
		// The context p::A and the property d are expected to form "p__A_d".
		assertEquals("p__A_d", d.ident());
	}

	@Test
	public void unknownMetaclassesAreReported() throws IOException {
		// All four elements name p::Gone, which is never loaded. Each one reports the error under
		// its own qualified name.
		Issues issues = loadXml("<mm.modelmod.MMModelModifiers name='m'>"
				+ "<mm.modelmod.MMModelModifier name='mod' type='p::Gone'><mm.modelmod.MMInitEvent name='ev' context='p::Gone'/></mm.modelmod.MMModelModifier>"
				+ "<mm.modelmod.MMDerivedPropertyDependencies name='dd' context='p::Gone' property='d'>"
				+ "<mm.modelmod.MMDependency name='dep' context='p::Gone' property='x'/></mm.modelmod.MMDerivedPropertyDependencies>"
				+ "</mm.modelmod.MMModelModifiers>");
		assertTrue(issues.getErrors().contains("[m::mod] Cannot find metaclass named p::Gone"));
		assertTrue(issues.getErrors().contains("[m::mod::ev] Cannot find metaclass named p::Gone"));
		assertTrue(issues.getErrors().contains("[m::dd] Cannot find metaclass named p::Gone"));
		assertTrue(issues.getErrors().contains("[m::dd::dep] Cannot find metaclass named p::Gone"));
		// Loading MMModelModifiers writes this dump into the working directory, so it is removed
		// here.
		new File("MMModelModifiers.dump").delete();
	}

	/**
	 * A triangle A-B-C (B a phantom class) and an association class X between A and B, which is
	 * also the part of a composition with C.
	 */
	private static String network(String aToB, String aToC) {
		// aToB and aToC set A's maximum multiplicity on the ab and ca ends, which decides which of
		// A's four cardinality flags holds.
		return "<mm.MMPackage name='p'><mm.MMClass name='A'/><mm.MMPhantomClass name='B'/><mm.MMClass name='C'/>"
				+ "<mm.MMClass name='X {assocClass}'/>"
				+ "<mm.MMAssociation name='ab'>" + end("a", "A", "multiplicityMax='" + aToB + "'") + end("b", "B", "multiplicityMax='1'") + "</mm.MMAssociation>"
				+ "<mm.MMAssociation name='bc'>" + end("b", "B", "") + end("c", "C", "") + "</mm.MMAssociation>"
				+ "<mm.MMAssociation name='ca'>" + end("c", "C", "multiplicityMax='1'") + end("a", "A", "multiplicityMax='" + aToC + "'") + "</mm.MMAssociation>"
				+ "<mm.MMAssociation name='cx'>" + end("owner", "C", "composition='true'") + end("parts", "X", "") + "</mm.MMAssociation>"
				+ "<mm.MMAssociation name='ax'>" + end("a", "A", "") + end("x", "X", "") + "</mm.MMAssociation>"
				+ "<mm.MMAssociation name='bx'>" + end("b", "B", "") + end("x", "X", "") + "</mm.MMAssociation>"
				+ "</mm.MMPackage>";
	}

	@Test
	public void templatesReachTheClassDelegatesThroughTheInvoker() throws IOException {
		// Each row gives A's multiplicity toward B, its multiplicity toward C, and the one flag
		// expected to be true. For example, "1", "*" expects only isOneToMany.
		String[][] cases = { { "1", "1", "isOneToOne" }, { "1", "*", "isOneToMany" },
				{ "*", "1", "isManyToOne" }, { "*", "*", "isManyToMany" } };
		String[] kinds = { "isOneToOne", "isOneToMany", "isManyToOne", "isManyToMany" };
		for (int i = 0; i < cases.length; i++) {
			// Each pass loads the same names again. Without the reset, find would keep returning
			// the first pass's A.
			MetaEnvironment.reset();
			assertTrue(loadXml(network(cases[i][0], cases[i][1])).getErrors().isEmpty());
			MMClass a = (MMClass) find(MMClass.class, "p::A");
			for (int k = 0; k < kinds.length; k++)
				assertEquals(cases[i][2] + " " + kinds[k], kinds[k].equals(cases[i][2]), Invoker.invoke(a, kinds[k]));
		}
		// From here on, the environment holds the model from the last case, "*", "*".
		MMClass a = (MMClass) find(MMClass.class, "p::A");
		// Reached through the Invoker, A's source is expected to be B and its target C, the other
		// two corners of the triangle.
		assertSame(find(MMClass.class, "p::B"), Invoker.invoke(a, "SourceClass"));
		assertSame(find(MMClass.class, "p::C"), Invoker.invoke(a, "TargetClass"));
		assertEquals("b", Invoker.invoke(a, "SourceRoleName"));
		assertEquals("c", Invoker.invoke(a, "TargetRoleName"));
		assertEquals(Boolean.FALSE, Invoker.invoke(a, "isAssocClass"));

		// X is the association class between A and B. Its source is expected to be A, and its
		// target role name "b".
		MMClass x = (MMClass) find(MMClass.class, "p::X");
		assertEquals(Boolean.TRUE, Invoker.invoke(x, "isAssocClass"));
		assertSame(a, Invoker.invoke(x, "SourceClass"));
		assertEquals("b", Invoker.invoke(x, "TargetRoleName"));
		// ax has the association class X at one end, while ab connects only plain classes.
		assertEquals(Boolean.TRUE, Invoker.invoke(find(MMAssociation.class, "p::ax"), "hasAssocClassAtAssocEnd"));
		assertEquals(Boolean.FALSE, Invoker.invoke(find(MMAssociation.class, "p::ab"), "hasAssocClassAtAssocEnd"));
	}
}
