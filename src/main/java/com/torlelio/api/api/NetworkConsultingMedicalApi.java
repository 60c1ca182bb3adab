/*
 * Declares no methods; the By annotation links it to NetworkConsultingMedicalApiImpl.
 */
package com.torlelio.api.api;

import com.coreframework.ioc.By;
import com.torlelio.api.impl.NetworkConsultingMedicalApiImpl;

@By({NetworkConsultingMedicalApiImpl.class})
public interface NetworkConsultingMedicalApi {
}
