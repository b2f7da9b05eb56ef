/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.mlkit;

public abstract class AbstractBarcodeEvent {
}
