// Stand-in for GMS basement's per-API scope settings (ClientSettings' zab, not public).
package app.gmsclient;

public final class ApiScopeSettings {
}
