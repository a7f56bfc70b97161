/*
 * Empty marker interface that declares no members for callers to use.
 */
package router

interface Router
