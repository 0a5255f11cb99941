package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientDevice/findAlarmRecordByType: the same record as one of the paged list.
 */
public class FindAlarmRecordByTypeRS extends FindAlarmRecordsPageRS {
}
