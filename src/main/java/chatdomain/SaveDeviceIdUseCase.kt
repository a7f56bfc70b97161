/*
 * Stores a device identifier; callable like a function through the operator.
 */
package chatdomain

interface SaveDeviceIdUseCase {
    operator fun invoke(deviceId: String)
}
