package org.selrezo.core.debug.dumper;

import java.util.List;

/**
 * Keeps the debug data that the recorders hand over when code generation is done.
 */
public class DumperRegistry {

    private static List templateCallgraphData = null;

    public static void setTemplateCallgraphData(final List roots) {
        templateCallgraphData = roots;
    }

    public static List getTemplateCallgraphData() {
        return templateCallgraphData;
    }
}
