/*
 * Empty final class with no declared members beyond the implicit public constructor.
 */
package app.listeners;

public final class UtilHolder
{
}
