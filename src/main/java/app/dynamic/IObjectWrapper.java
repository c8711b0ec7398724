package app.dynamic;

/** The app.dynamic name of WrappedObject. */
public interface IObjectWrapper extends wrapping.WrappedObject {
}
