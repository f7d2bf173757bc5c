/*
 * Stand-in for the maker's ad and event service (com.viterbi.basecore): the events that the
 * screens post.
 */
package com.viterbi.basecore;

public enum EventType {
    TAB_ONE, TAB_TWO, TAB_THREE
}
