package app.mapper

import app.request.Options

/**
 * Interface for converting input data of type [T] into output data of type [V].
 */
interface Mapper<T : Any, V : Any> {

  /**
   * Returns the mapped data for [data].
   */
  fun map(data: T, options: Options): V?
}
