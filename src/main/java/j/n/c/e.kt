@file:JvmName("e")

package j.n.c

import java.util.Arrays

@JvmField
val a: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * The collection's size is used only as starting capacity; the iterator decides the real count, so
 * the array is grown or trimmed to match it.
 */
fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return a
    } else {
        val iterator = collection.iterator()
        // A collection reporting a nonzero size but yielding nothing still gets the shared empty
        // array.
        if (!iterator.hasNext()) {
            return a
        } else {
            var result: Array<Any?> = arrayOfNulls(size)
            var index = 0

            while (true) {
                var nextIndex = index + 1
                result[index] = iterator.next()
                if (nextIndex >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (nextIndex * 3 + 1).ushr(1)
                    // Growth example: nextIndex 4 gives (13)>>>1 = 6. Once nextIndex * 3
                    // overflows, the result is no larger than nextIndex and is clamped instead.
                    if (newSize <= nextIndex) {
                        if (nextIndex >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        newSize = 2147483645
                    }

                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // An early end is trimmed, so size 4 with 2 elements returns length 2.
                    result = Arrays.copyOf(result, nextIndex)
                    break
                }

                index = nextIndex
            }

            return result
        }
    }
}

/**
 * The caller's array is filled when it has room; otherwise one of the same component type is
 * allocated.
 */
fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null as Any?
        }

        return array
    } else {
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null as Any?
            }

            return array
        } else {
            var result: Array<Any?>
            if (size <= array.size) {
                result = array
            } else {
                var componentType = array.javaClass.componentType
                result = java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
            }

            var index = 0

            while (true) {
                var nextIndex = index + 1
                result[index] = iterator.next()
                if (nextIndex >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    // grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (nextIndex * 3 + 1).ushr(1)
                    if (newSize <= nextIndex) {
                        if (nextIndex >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        newSize = 2147483645
                    }

                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // With spare room, the slot after the last element is nulled to mark the
                        // end; nextIndex is below result.size here, so this stays in bounds.
                        array[nextIndex] = null as Any?
                        return array
                    }

                    result = Arrays.copyOf(result, nextIndex)
                    break
                }

                index = nextIndex
            }

            return result
        }
    }
}
