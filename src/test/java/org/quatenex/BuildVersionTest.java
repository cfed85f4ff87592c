/*
 * Pins BuildVersion's values: the full version string, two hash strings and a new instance's
 * hashCode must equal these literals.
 */
package org.quatenex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class BuildVersionTest {

    @Test
    void versionAndHashes() {
        assertEquals("1.0.0-SNAPSHOT (0905.155747)", BuildVersion.getFullVersion());
        assertEquals("75a5c6ed45059d367747a1c4190c7202", BuildVersion.getVersionHash());
        assertEquals("30fd67dc8bc571cec55c2e7d1b19362f", BuildVersion.getUserHash());
        assertEquals(2050, new BuildVersion().hashCode());
    }
}
