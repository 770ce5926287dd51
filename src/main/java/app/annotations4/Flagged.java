/*
 * Package-private marker interface with no members, visible only inside this package.
 */
package app.annotations4;

interface Flagged {
}
