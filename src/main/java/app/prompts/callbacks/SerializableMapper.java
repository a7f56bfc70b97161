package app.prompts.callbacks;

import java.io.Serializable;

/**
 * The result must be Serializable, whatever the continuation holds.
 */
public interface SerializableMapper {
    Serializable map(kotlin.coroutines.Continuation value);
}
