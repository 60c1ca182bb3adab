/*
 * An implementation of NetworkConsultingMedicalApi that declares no members of its own.
 */
package com.torlelio.api.impl;

import com.torlelio.api.api.NetworkConsultingMedicalApi;

public class NetworkConsultingMedicalApiImpl implements NetworkConsultingMedicalApi {
}
