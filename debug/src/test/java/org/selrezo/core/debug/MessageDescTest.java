/*
 * Checks the errorAndDebug message descriptions: how each kind formats itself around an element's
 * qualified name, which kinds count as errors, how a message matches an element or check context,
 * and how LocationBuilder joins a path.
 */
package org.selrezo.core.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.selrezo.core.debug.errorAndDebug.CodeGenerationErrorDesc;
import org.selrezo.core.debug.errorAndDebug.ContextBoundErrorDesc;
import org.selrezo.core.debug.errorAndDebug.ErrorDesc;
import org.selrezo.core.debug.errorAndDebug.FatalErrorDesc;
import org.selrezo.core.debug.errorAndDebug.GeneratorMessageDesc;
import org.selrezo.core.debug.errorAndDebug.IncompleteDesc;
import org.selrezo.core.debug.errorAndDebug.LocationBuilder;
import org.selrezo.core.debug.errorAndDebug.RecommendationDesc;
import org.selrezo.core.debug.errorAndDebug.WarningDesc;
import org.selrezo.core.meta.core.Element;

public class MessageDescTest {

	/**
	 * Package-private and static so DumperTest, in the same package, builds its elements here too.
	 */
	static Element element(String name, Element owner) {
		Element e = new Element();
		e.setName(name);
		e.setOwner(owner);
		return e;
	}

	/**
	 * Its qualified name is "shop::Order", the prefix the located messages below show.
	 */
	private final Element order = element("Order", element("shop", null));

	@Test
	public void errorsCarryKindLocationAndException() {
		ErrorDesc plain = new ErrorDesc(order, "broken", null);
		assertEquals("ERROR", plain.kind());
		assertTrue(plain.isError() && plain.is(GeneratorMessageDesc.ERROR) && plain.isOriginal());
		// toString brackets both location and kind ahead of the text, while getDescription leaves
		// the kind out.
		assertEquals("[shop::Order] [ERROR] broken", plain.toString());
		assertEquals("[shop::Order] broken", plain.getDescription());
		assertEquals("shop::Order", plain.getLocationString());
		// Neither an exception nor a code location was passed, so both fall back.
		assertEquals("<<unavailable>>", plain.getCodeLocationAsString());
		assertNull(plain.getExceptionStackTrace());

		// A fatal error counts as an error of kind FATAL, not ERROR, and is not original; its code
		// location takes the StackTraceElement form class.method(file:line).
		ErrorDesc caused = new FatalErrorDesc(order, "crash", new IllegalStateException("boom"),
				new StackTraceElement("T", "m", "T.java", 3));
		assertTrue(caused.isError() && caused.is(GeneratorMessageDesc.FATAL) && !caused.is(GeneratorMessageDesc.ERROR));
		assertFalse(caused.isOriginal());
		assertTrue(caused.getExceptionStackTrace().contains("IllegalStateException: boom"));
		assertEquals("T.m(T.java:3)", caused.getCodeLocationAsString());

		// Without an element there is no location prefix, and description and location string are
		// null.
		CodeGenerationErrorDesc cg = new CodeGenerationErrorDesc("no template", null);
		assertTrue(cg.isError() && cg.is(GeneratorMessageDesc.CODEGENERROR));
		assertEquals("[CG-ERROR] no template", cg.toString());
		assertNull(cg.getDescription());
		assertNull(cg.getLocationString());
	}

	@Test
	public void onlyErrorsAndIncompletenessCountAsErrors() {
		assertTrue(new IncompleteDesc(order, "m", "why", null).isError());
		assertFalse(new WarningDesc(order, "m", null).isError());
		// A recommendation with a null element prints only kind and text.
		RecommendationDesc recommendation = new RecommendationDesc(null, "m", "why", null);
		assertFalse(recommendation.isError());
		assertEquals("[RECOMMENDATION] m", recommendation.toString());
		assertFalse(recommendation.hasHelpContext());
		recommendation.setHelpContext("help");
		assertTrue(recommendation.hasHelpContext());
	}

	@Test
	public void matchesElementsAndCheckContexts() {
		WarningDesc warning = new WarningDesc(order, "m", null);
		assertTrue(warning.isForElement(order));
		assertFalse(warning.isForElement(null));
		// A message without an element matches only a null element.
		assertTrue(new CodeGenerationErrorDesc("m", null).isForElement(null));

		// A context-bound error applies only to contexts in its given set.
		ContextBoundErrorDesc bound = new ContextBoundErrorDesc(order, "m", null, Collections.singleton("naming"));
		assertTrue(bound.appliesToContext("naming"));
		assertFalse(bound.appliesToContext("structure"));
	}

	@Test
	public void locationBuilderJoinsItsPath() {
		LocationBuilder b = new LocationBuilder();
		// With only an element, the builder prints its simple name "Order", not "shop::Order".
		assertEquals("<<unkown>>", b.toString());
		b.setElement(order);
		assertEquals("Order", b.toString());
		// Added path elements replace the element in the output, joined by "::" in the order
		// added.
		b.addLocationElement(element("A", null));
		b.addLocationElement(element("B", null));
		b.addLocationElement(element("C", null));
		assertEquals("A::B::C", b.toString());
	}
}
