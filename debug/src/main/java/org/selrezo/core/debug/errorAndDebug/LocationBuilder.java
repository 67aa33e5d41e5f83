/*
 * Collects a chain of location elements and renders them as one path joined by "::". The element
 * set through setElement only chooses the fallback: without it toString gives "<<unkown>>", and
 * with no location elements it gives that element's own text.
 */
package org.selrezo.core.debug.errorAndDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.selrezo.core.meta.core.Element;

public class LocationBuilder {

    private List locationElements = new ArrayList();

    private Element element = null;

    public LocationBuilder() {
    }

    public void setElement(final Element element) {
        this.element = element;
    }

    public void addLocationElement(final Element e) {
        locationElements.add(e);
    }

    public String toString() {
        if (element == null)
            return "<<unkown>>";
        if (locationElements.size() == 0)
            return element.toString();
        else {
            final StringBuffer b = new StringBuffer();
            Element e = null;
            int count = 0;
            for (final Iterator it = locationElements.iterator(); it.hasNext();) {
                e = (Element) it.next();
                // The separator goes before every entry except the first, so A, B and C give
                // "A::B::C".
                if (count >= 1)
                    b.append("::");
                b.append(e.toString());
                count++;
            }
            return b.toString();
        }
    }
}
