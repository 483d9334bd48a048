/*
 * Empty response type: Gson parses each FCM reply into it and keeps no fields.
 */
package fcm.legacy.result.data;

public class ResultData {
}
