package typeconverters;

/**
 * Room type converters of the list columns (images, listModel3D, listVideo as JSON text). The DAO
 * carries the conversions itself and only holds this instance.
 */
public final class Converters {
}
