/*
 * Implemented by objects that put saved state back when restore is called.
 */
package org.quamemex.player;

public interface Restorable {

    void restore();
}
