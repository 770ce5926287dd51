/*
 * Package-private marker interface with no members, carrying only the o0ooOOo annotation.
 */
package di.scope;

import u6ef.o0ooOOo;

@o0ooOOo
interface ScopeMarker {
}
