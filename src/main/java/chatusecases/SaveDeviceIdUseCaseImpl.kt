/*
 * Saves the given device id in key-value storage under StorageKey.DEVICE_ID and does nothing else
 * with it.
 */
package chatusecases

import chatdomain.SaveDeviceIdUseCase
import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

internal class SaveDeviceIdUseCaseImpl(
    private val deviceIdRepository: KeyValueStorage,
) : SaveDeviceIdUseCase {

    override fun invoke(deviceId: String) {
        deviceIdRepository.putString(StorageKey.DEVICE_ID, deviceId)
    }
}
