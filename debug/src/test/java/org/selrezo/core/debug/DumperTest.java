/*
 * Exercises the debug recorders through their public calls: PAData gathers property accesses per
 * metaclass name, CallTreeTemplateEvalCallback builds a tree of template calls and hands its roots
 * to DumperRegistry, and Dumper writes an object to disk once.
 */
package org.selrezo.core.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.selrezo.core.debug.dumper.Dumper;
import org.selrezo.core.debug.dumper.DumperRegistry;
import org.selrezo.core.debug.dumper.propAccess.PAAccess;
import org.selrezo.core.debug.dumper.propAccess.PAData;
import org.selrezo.core.debug.dumper.propAccess.PAMetaclass;
import org.selrezo.core.debug.dumper.propAccess.PAProperty;
import org.selrezo.core.debug.dumper.templateEval.CallTreeTemplateEvalCallback;
import org.selrezo.core.debug.dumper.templateEval.TEEvent;
import org.selrezo.core.meta.core.Element;
import org.selrezo.core.xpand.syntax.Definition;
import org.selrezo.core.xpand.syntax.Syntax;

public class DumperTest {

	@Test
	public void recordsEachPropertyAccessOncePerLine() throws Exception {
		URL template = new URL("file:/templates/Root.xpt");
		PAData data = new PAData();
		// Asking twice for "shop.Order" must give one PAMetaclass, so accesses added through
		// either reference land together.
		PAMetaclass order = data.getPAMetaclass("shop.Order");
		assertSame(order, data.getPAMetaclass("shop.Order"));
		assertEquals("Order", order.getShortName());
		order.addAccess("total", new Syntax(template, 4));
		order.addAccess("total", new Syntax(template, 4));
		order.addAccess("total", new Syntax(template, 9));
		order.addAccess("lines", new Syntax(template, 4));
		assertEquals(2, order.getMethods().size());
		PAProperty total = (PAProperty) data.getPAMetaclass("shop.Order").getMethods().stream()
				.filter(p -> ((PAProperty) p).getName().equals("total")).findFirst().get();
		assertEquals(2, total.getAcccesses().size());
		// The expected location is the URL path "/templates/Root.xpt" without its leading slash,
		// not the bare file name that Syntax.getLocation returns.
		assertEquals("templates/Root.xpt", ((PAAccess) total.getAcccesses().iterator().next()).getLocation());
	}

	@Test
	public void nestsCallsAndHandsTheRootsOver() throws Exception {
		URL template = new URL("file:/templates/Root.xpt");
		Definition main = new Definition("Root::main", template, 1);
		Definition clazz = new Definition("Root::clazz", template, 7);
		Definition attr = new Definition("Root::attr", template, 12);
		Element e = MessageDescTest.element("Order", MessageDescTest.element("shop", null));

		// A callback made with false records nothing.
		CallTreeTemplateEvalCallback off = new CallTreeTemplateEvalCallback(false);
		off.reportCall(main, clazz, e);
		assertTrue(off.getRoots().isEmpty());

		CallTreeTemplateEvalCallback callback = new CallTreeTemplateEvalCallback(true);
		callback.reportCall(main, clazz, e);
		callback.reportCall(clazz, attr, e);
		callback.reportCall(main, clazz, e);
		assertEquals(1, callback.getRoots().size());
		TEEvent root = (TEEvent) callback.getRoots().get(0);
		assertEquals("Root::main", root.getDefinition());
		assertEquals(2, root.getChildren().size());
		TEEvent first = (TEEvent) root.getChildren().get(0);
		TEEvent nested = (TEEvent) first.getChildren().get(0);
		assertEquals("Root::attr", nested.getDefinition());
		assertSame(first, nested.getCaller());
		assertEquals("shop::Order", nested.getElementQFN());
		assertEquals("templates/Root.xpt", nested.getUrl());
		assertEquals(12, nested.getLineNo());

		// The registry must receive the very same roots list, not a copy.
		callback.codeGenerationDone();
		assertSame(callback.getRoots(), DumperRegistry.getTemplateCallgraphData());
	}

	@Test
	public void dumpsAnObjectOnce() throws Exception {
		// The file is named after the simple class name, in the working directory.
		File dump = new File("ArrayList.dump");
		List list = new ArrayList(Arrays.asList("a", "b"));
		Dumper.dumpOnce(list);
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(dump))) {
			assertEquals(list, in.readObject());
		}
		// A second dumpOnce for the same list must write nothing, because Dumper keeps each object
		// by identity in a static set that is never cleared.
		assertTrue(dump.delete());
		Dumper.dumpOnce(list);
		assertFalse(dump.exists());
	}
}
