package org.selrezo.core.debug.dumper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Writes objects with Java serialization to "<simple class name>.dump" in the working directory.
 */
public class Dumper {

    private static Set dumped = Collections.newSetFromMap(new IdentityHashMap());

    /**
     * Only the first call for an object writes it; later calls for the same object write nothing.
     */
    public static void dumpOnce(final Object o) {
        if (!dumped.add(o))
            return;
        try (ObjectOutputStream out = new ObjectOutputStream(
                new FileOutputStream(o.getClass().getSimpleName() + ".dump"))) {
            out.writeObject(o);
        } catch (IOException e) {
            throw new RuntimeException("Cannot dump " + o, e);
        }
    }
}
