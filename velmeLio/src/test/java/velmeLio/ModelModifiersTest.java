/*
 * Loads the example project's metamodel with the framework's XML loader, then its modifiers with
 * velmeLio's loader. It checks the resulting modifier tree: generated file names, event kinds and
 * contexts, path elements, and derived-property dependencies. It also checks the loader when no
 * model file is set, and two template helper functions. The example files are reached through
 * "../example" paths, so the tests depend on being run from the module directory.
 */
package velmeLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.selrezo.core.frontends.xml.workflow.XMLInstantiator;
import org.selrezo.core.meta.core.ElementSet;
import org.selrezo.core.meta.core.MetaEnvironment;
import org.selrezo.core.meta.util.MMUtil;
import org.selrezo.core.xpand.invoker.Invoker;
import org.selrezo.workflow.issues.Issues;

import velmeLio.mm.MMClassifier;
import velmeLio.mm.modelmod.MMContextPath;
import velmeLio.mm.modelmod.MMDependency;
import velmeLio.mm.modelmod.MMDerivedPropertyDependencies;
import velmeLio.mm.modelmod.MMEvent;
import velmeLio.mm.modelmod.MMInitEvent;
import velmeLio.mm.modelmod.MMModelModifier;
import velmeLio.mm.modelmod.MMModelModifiers;
import velmeLio.mm.modelmod.MMPropertyEvent;
import velmeLio.mm.modelmod.MMSelf;
import velmeLio.mm.modelmod.MMValuePath;
import velmeLio.workflow.MMUtilInvoker;

public class ModelModifiersTest {

	/** Loads the example's metamodel with the framework's loader, then its modifiers. */
	@Test
	public void loadsChecksAndDumpsTheExampleModifiers() {
		// Loaded elements are global, so the environment is cleared before loading.
		MetaEnvironment.reset();
		File dump = new File("MMModelModifiers.dump");
		// An older dump is removed first, so the later delete can only succeed if this load wrote
		// the file.
		dump.delete();
		XMLInstantiator metamodel = new XMLInstantiator();
		metamodel.setModelFile("../example/metamodel.xml");
		Issues issues = new Issues();
		metamodel.invoke(null, null, issues);
		assertTrue(issues.getErrors().isEmpty());
		// The modifiers are loaded after the metamodel because they name shop classes by qualified
		// name. An unknown class would be reported as "Cannot find metaclass".
		assertTrue(MetamodelTest.load("../example/modifiers.xml").getErrors().isEmpty());
		// A true result shows that loading the modifiers wrote the dump, and deleting it leaves no
		// file behind.
		assertTrue(dump.delete());

		MMClassifier order = (MMClassifier) MetamodelTest.find(MMClassifier.class, "shop::Order");
		MMModelModifiers modifiers = (MMModelModifiers) MMUtil.findAllInstances(MMModelModifiers.class).get(0);
		// The file name is expected to be the package with dots turned into slashes, plus the name
		// and ".java".
		assertEquals("shop/gen/EventOMatic.java", modifiers.EventOMaticFilename());
		assertEquals("EventOMatic", modifiers.EventOMaticName());
		assertEquals("shop.gen", modifiers.EventOMaticPackage());

		// Modifiers, events and path elements are expected in the same order as in the example
		// file.
		MMModelModifier customer = (MMModelModifier) modifiers.ModelModifier().get(0);
		assertSame(MetamodelTest.find(MMClassifier.class, "shop::CustomerBase"), customer.Type());
		assertEquals("shop/gen/CustomerBase.java", customer.Filename());
		MMEvent init = (MMEvent) customer.Event().get(0);
		MMEvent property = (MMEvent) customer.Event().get(1);
		assertTrue(init instanceof MMInitEvent && property instanceof MMPropertyEvent);
		assertSame(order, property.Context());
		assertTrue(init.Path().get(0) instanceof MMContextPath);
		ElementSet paths = property.Path();
		assertTrue(paths.get(1) instanceof MMValuePath && paths.get(2) instanceof MMSelf);
		assertEquals("total", ((MMValuePath) paths.get(1)).Path());

		MMDerivedPropertyDependencies total = (MMDerivedPropertyDependencies) modifiers.DerivedPropertyDependencies().get(0);
		assertEquals("shop__Order_total", total.ident());
		assertEquals("TOTAL", total.PropertyUC());
		MMDependency lines = (MMDependency) total.Dependency().get(0);
		MMDependency price = (MMDependency) total.Dependency().get(1);
		assertSame(order, lines.Context());
		// lines gives no context name, since ContextQfn is null, yet its context is Order, the
		// class whose total it serves.
		assertNull(lines.ContextQfn());
		assertSame(MetamodelTest.find(MMClassifier.class, "shop::catalog::Product"), price.Context());
		// The closure is expected to add nothing to the direct dependencies and to keep their
		// order.
		assertEquals(total.Dependency().toList(), total.PropertyClosure().toList());
		// The README's template example.
		assertEquals(Boolean.FALSE, Invoker.invoke(MetamodelTest.find(MMClassifier.class, "shop::OrderLine"), "isManyToMany"));
	}

	@Test
	public void withoutAModelFileItWarnsAndLoadsNothing() {
		MetaEnvironment.reset();
		velmeLio.workflow.XMLInstantiator loader = new velmeLio.workflow.XMLInstantiator();
		// A blank name counts as not set. The loader only warns, reports no error and loads
		// nothing.
		loader.setModelFile(" ");
		Issues issues = new Issues();
		loader.checkConfiguration(issues);
		loader.invoke(null, null, issues);
		// This checks the exact warning text, and that it is the only warning.
		assertEquals("[model file parameter not set!]", issues.getWarnings().toString());
		assertTrue(issues.getErrors().isEmpty());
		assertEquals(0, MetaEnvironment.current().size());
	}

	@Test
	public void templateHelpersStampTheDateAndEscapeHtml() {
		// Two-digit day, month and year separated by dots, then the time as hours, minutes and
		// seconds.
		assertTrue(MMUtilInvoker.getCurrentDateAndTime().matches("\\d\\d\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// <, >, ", & and ä are each replaced by their named HTML entity.
		assertEquals("&lt;a href=&quot;x&quot;&gt; &amp; &auml;", MMUtilInvoker.escapeHtml("<a href=\"x\"> & ä"));
	}
}
