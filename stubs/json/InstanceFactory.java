// Stand-in for Gson's internal ObjectConstructor (not public): makes a new instance on each call.
package json;

public interface InstanceFactory {
    Object construct();
}
