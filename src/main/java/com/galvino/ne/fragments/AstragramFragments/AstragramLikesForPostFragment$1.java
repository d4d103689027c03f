/*
 * Declares only a serialVersionUID constant, with no methods or other state.
 */
package com.galvino.ne.fragments.AstragramFragments;

public class AstragramLikesForPostFragment$1 {
    public static final long serialVersionUID = 0L;
}
