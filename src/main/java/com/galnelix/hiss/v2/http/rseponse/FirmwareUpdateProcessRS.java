package com.galnelix.hiss.v2.http.rseponse;

/**
 * @Description:固件升级状态
 */
public class FirmwareUpdateProcessRS {
}
