package app.prompts.callbacks;

import java.io.Serializable;

/**
 * The result must be Serializable, whatever i9.c holds.
 */
public interface SerializableMapper {
    Serializable map(i9.c value);
}
