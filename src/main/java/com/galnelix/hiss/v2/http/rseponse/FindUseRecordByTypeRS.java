package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientDevice/findUseRecordByType: the same record as one of the paged list.
 */
public class FindUseRecordByTypeRS extends FindUseRecordsPageRS {
}
