/*
 * Lists 18 request names with mixed suffixes such as Req, Request and RequestType. They are
 * declared in a different order from MethodEnum, so ordinals of the two enums don't line up.
 */
package digital.dispatch.soaplibraryv2;

public enum RequestEnum {
	GetAttrListRequest,
	RegisterDeviceRequest,
	RecallJobsRequest,
	RecallJobDetailRequest,
	BookJobReq,
	CancelJobReq,
	GetMBParamRequest,
	KeyExchangeRequest,
	TokenizationRequest,
	TokenPaymentRequest,
	AccountPaymentRequest,
	AccountValidationRequestType,
	SendDriverMessageReq,
	GetVersionReq,
	VerifyDeviceRequest,
	GPSServiceableRequest,
	GetPriceEstimateRequest,
	GetVehicleTypesRequest
}
