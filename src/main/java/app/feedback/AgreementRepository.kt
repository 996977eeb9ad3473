/*
 * Fetches agreements once per refresh call and hands each type-1 or type-2 entry's URL to setMmkv
 * under a fixed key.
 */
package app.feedback

import app.network.ApiClient
import app.util.setMmkv

class AgreementRepository {
    suspend fun refresh() {
        val response = ApiClient(1).apiService.fetchAgreements()
        if (response.code != 200) return
        response.data.forEach { item ->
            when (item.protocolType) {
                // A null URL is passed as an empty string, and any other protocolType is skipped.
                1 -> setMmkv("privacy_agreement", item.protocolUrl ?: "")
                2 -> setMmkv("user_agreement", item.protocolUrl ?: "")
            }
        }
    }
}
