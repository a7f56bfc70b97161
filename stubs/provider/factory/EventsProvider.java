// Stand-in for the DataTransport value its factory builds (not served); only its constructor is called.
package provider.factory;

public final class EventsProvider {
}
