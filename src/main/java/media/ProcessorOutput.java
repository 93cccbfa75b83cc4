/*
 * Empty class; its instances hold no state.
 */
package media;

public final class ProcessorOutput {
}
