package com.galnelix.hiss.v2.http.rseponse;

/**
 * @Description:固件升级状态返回
 */
public class FirmwareUpdateRS {
}
