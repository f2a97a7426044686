/*
 * DEFAULT is the only value, so every context built with a priority gets the same one.
 */
package payload;

/**
 * How urgently a delivery context's events are sent.
 */
public enum Priority {
    DEFAULT
}
