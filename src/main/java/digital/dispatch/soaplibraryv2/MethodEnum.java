/*
 * Lists 18 operation names. Their declared order fixes each ordinal, so reordering them changes
 * ordinal() and values() positions.
 */
package digital.dispatch.soaplibraryv2;

public enum MethodEnum {
  RegisterDevice,
  GetAttributeList,
  RecallJobs,
  RecallJobDetail,
  BookJob,
  CancelJob,
  GetVersion,
  GetMBParameter,
  KeyExchange,
  Tokenization,
  TokenPayment,
  AccountPayment,
  ValidateAccount,
  SendDriverMessage,
  VerifyDevice,
  IsAddressServiceable,
  GetPriceEstimate,
  GetVehicleTypes
}
