/*
 * Singleton client for card-related remote calls. Each public request method builds a request body
 * and enqueues an asynchronous call on the inherited service with the version "v1". It then passes
 * the response to a callback object together with the original parameters. Static helpers turn raw
 * responses into app models: multi-card responses become ordered CreditCard lists, and billing
 * responses become CreditCardBilling objects built from flat rows keyed by line and column.
 * setOperationCard first updates the server, then moves the operationCard flag inside the
 * in-memory Realm. Error bodies are parsed with the converter from VpassClient and passed to
 * handleError.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import android.content.Context;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.local.CreditCardDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.request.CardUseDetailRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.CreditCardFinalStatementRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.MultiCardOperationRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.MultiCardRequest;
import com.tortazo.vpass.service.data.remote.vpass.response.CardWebDetailResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.MultiCardLoginFirstExecuteResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.MultiCardOperationResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;
import com.tortazo.vpass.service.model.CreditCard;
import com.tortazo.vpass.service.model.CreditCardBilling;
import com.tortazo.vpass.service.model.CreditCardBillingRow;
import com.tortazo.vpass.service.model.SettlementAccount;
import com.tortazo.vpass.service.model.TopCard;
import com.tortazo.vpass.service.model.db.CreditCardRO;
import com.tortazo.vpass.service.repository.CreditCardRepository;
import com.tortazo.vpass.service.repository.LoginRepository;

import io.realm.Realm;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class CreditCardAPI extends VpassAPI {

	/**
	 * Receives the result of handleMultiCardResponse; the MultiCardType given to that method is
	 * handed back unchanged so one callback can serve first, update and delete calls.
	 */
	public interface MulticardServiceCallback extends VpassCallback {

		enum MultiCardType {
			first,
			update,
			delete
		}

		/**
		 * amount carries the page value that the caller passed to handleMultiCardResponse; list is
		 * ordered with displayed cards first.
		 */
		void onMultiCardResult(int amount, String authToken, List<CreditCard> list, MultiCardType multiCardType);

		void onMultiCardError();
	}

	/**
	 * Used by getMultiCardList, and by CreditCardAPIClosure1x1 to report a failed operation-card
	 * update.
	 */
	public interface ListResultCallback extends VpassCallback {

		void onListLoaded(List<CreditCard> list);

		void onListError();

		void onListFailure(Throwable t);

		void onListIoError(IOException e);
	}

	public interface UpdateOperationCardResultCallback extends VpassCallback {

		void onUpdateSuccess(Boolean is_success);

		void onUpdateError();
	}

	public interface DetailResultCallback extends VpassCallback {

		void onDetailLoaded(CreditCardBilling billingItem);

		void onDetailError();
	}

	/**
	 * Every method also receives the DisplayMonth passed to getNextMonthBilling, so one receiver
	 * can tell apart answers for different months.
	 */
	public interface NextMonthBillingResultCallback extends VpassCallback {

		void onBillingLoaded(CreditCardBilling billingItem, TopCard.DisplayMonth displayMonth);

		void onBillingMessage(String message, TopCard.DisplayMonth displayMonth);

		void onBillingServerError(String message, TopCard.DisplayMonth displayMonth);

		void onBillingNoData(TopCard.DisplayMonth displayMonth);

		void onBillingIoError(IOException e, TopCard.DisplayMonth displayMonth);

		void onBillingError(Throwable t, TopCard.DisplayMonth displayMonth);
	}

	public interface SettlementAccountCallback extends VpassCallback {

		void onAccountLoaded(SettlementAccount item);

		void onAccountError();
	}

	/**
	 * Created lazily by getInstance and shared by every caller.
	 */
	private static CreditCardAPI creditCardAPI;

	/**
	 * Converts a date pattern through Utils.reformatDate, so "21/03/15" becomes "21.03.15".
	 */
	private String formatCardDate(String d) {
		return Utils.reformatDate(d, "yy/MM/dd", "yy.MM.dd");
	}

	public static CreditCardAPI getInstance() {
		if ( creditCardAPI == null ) {
			creditCardAPI = new CreditCardAPI();
		}

		return creditCardAPI;
	}

	/**
	 * Private so that instances come only from getInstance.
	 */
	private CreditCardAPI() {
	}

	/**
	 * withCardKey must be non-null because isEmpty is called on it; an empty key sends the default
	 * request without key or page.
	 */
	public void getCardDetails(final String withCardKey, final int pageIndex, final DetailResultCallback resultCallback) {

		CreditCardFinalStatementRequest body;

		if ( withCardKey.isEmpty() ) {
			body = new CreditCardFinalStatementRequest();
		} else {
			body = new CreditCardFinalStatementRequest(withCardKey, pageIndex);
		}

		// The response goes to CreditCardAPIClosure3, which also gets the key and page so it can
		// use them when handling the result.
		service.getCardWebDetails("v1", body).enqueue(new CreditCardAPIClosure3(this, resultCallback, withCardKey, pageIndex));
	}

	/**
	 * Sends the same request as getCardDetails, but the response goes to CreditCardAPIClosure10
	 * with the display month for a NextMonthBillingResultCallback.
	 */
	public void getNextMonthBilling(final String withCardKey, final TopCard.DisplayMonth displayMonth, final int pageIndex, final NextMonthBillingResultCallback resultCallback) {

		CreditCardFinalStatementRequest body;

		if ( withCardKey.isEmpty() ) {
			body = new CreditCardFinalStatementRequest();
		} else {
			body = new CreditCardFinalStatementRequest(withCardKey, pageIndex);
		}

		service.getCardWebDetails("v1", body).enqueue(new CreditCardAPIClosure10(this, resultCallback, displayMonth, withCardKey, pageIndex));
	}

	public void getMultiCardList(final ListResultCallback resultCallback) {

		MultiCardRequest body = new MultiCardRequest();

		service.getMultiCard("v1", body).enqueue(new CreditCardAPIClosure(this, resultCallback));
	}

	public void getUseDetails(final String withCardKey, final int pageIndex, final DetailResultCallback resultCallback) {

		CardUseDetailRequest body;

		// The request window runs from pageIndex - 1 to pageIndex + 98; for pageIndex 1 that is 0
		// and 99.
		body = new CardUseDetailRequest(withCardKey, pageIndex - 1, pageIndex + 98);

		service.getCardUseDetails("v1", body).enqueue(new CreditCardAPIClosure2(this, resultCallback, withCardKey, pageIndex));
	}

	public void setOperationCard(String cardIdentifyKey, final UpdateOperationCardResultCallback resultCallback) {

		// A null or empty key falls back to the operation card currently stored through
		// CreditCardDAO.
		if ( cardIdentifyKey == null || cardIdentifyKey.isEmpty() ) {
			CreditCardRepository.getInstance();
			cardIdentifyKey = CreditCardDAO.getInstance().getOperationCard().cardIdentifyKey;
		}

		// The anonymous callback can only capture an effectively final variable, and
		// cardIdentifyKey may have been reassigned above, so a final copy is taken.
		final String operationCardKey = cardIdentifyKey;

		MultiCardOperationRequest body = new MultiCardOperationRequest(cardIdentifyKey);

		service.updateOperationCard("v1", body).enqueue(new Callback<MultiCardOperationResponse>() {
			@Override
			public void onResponse(Call<MultiCardOperationResponse> call, Response<MultiCardOperationResponse> response) {

				// When checkContentType returns false, nothing more is done here.
				if ( !checkContentType(response, resultCallback) ) {
					return;
				}

				// A non-2xx body is parsed into the same response type; handleError runs only when
				// an error or screenId is present, otherwise the callback is not called at all.
				if ( !response.isSuccessful() ) { // error
					final Converter<ResponseBody, MultiCardOperationResponse> conv = VpassClient.getInstance().getClient("").responseBodyConverter(MultiCardOperationResponse.class, new Annotation[0]);

					try {
						MultiCardOperationResponse error = conv.convert(response.errorBody());

						if ( error.body.vpassError != null || ((VpassResponse) error).vpassHeader.screenId != null ) {
							handleError(error.body.vpassError, ((VpassResponse) error).vpassHeader, resultCallback);
						}
					} catch (IOException e) {
						resultCallback.onUnknownError(e);
					}
				} else {
					// When verifyGlobalId returns false, the global id and password from the
					// response header are stored through LoginRepository.
					if ( !verifyGlobalId(response.body().vpassHeader.userInfo.globalId, response.body().vpassHeader.userInfo.loginPassword) ) {
						LoginRepository.getInstance().saveGlobalId(response.body().vpassHeader.userInfo.globalId, response.body().vpassHeader.userInfo.loginPassword);
					}

					CreditCardDAO.getInstance();
					// The old flag is cleared before the new one is set, each step in its own
					// transaction. If the same card is chosen again, it ends up flagged; in the
					// reverse order it would be cleared.
					Realm memoryRealm = RealmManager.instance.getMemoryRealm();
					// Reset old operation card
					CreditCardRO updateEntity = memoryRealm.where(CreditCardRO.class)
							.equalTo("operationCard", true)
							.findFirst();

					if ( updateEntity != null ) {
						memoryRealm.beginTransaction();
						updateEntity.setOperationCard(false);
						memoryRealm.commitTransaction();
					}

					// Set new operation card
					CreditCardRO model = memoryRealm.where(CreditCardRO.class)
							.equalTo("cardIdentifyKey", operationCardKey)
							.findFirst();
					if ( model != null ) {
						memoryRealm.beginTransaction();
						model.setOperationCard(true);
						memoryRealm.commitTransaction();
					}

					// Success is reported even when no local record matched the key, in which case
					// no card is flagged.
					resultCallback.onUpdateSuccess(true);
				}
			}

			@Override
			public void onFailure(Call<MultiCardOperationResponse> call, Throwable t) {
				// The cast assumes NoConnectivityException is an IOException; testing it first
				// keeps it out of the general IOException branch.
				if ( t instanceof NoConnectivityException ) {
					resultCallback.onNoConnectivity((IOException)t);
				} else if ( t instanceof IOException ) {
					resultCallback.onIoError(t);
				} else {
					resultCallback.onUnknownError(t);
				}
			}
		});
	}

	/**
	 * Static but takes the API instance so that it can reach handleError. page is forwarded
	 * unchanged as amount.
	 */
	public static void handleMultiCardResponse(CreditCardAPI creditCardAPI, int page, Response<MultiCardLoginFirstExecuteResponse> response, MulticardServiceCallback callback, MulticardServiceCallback.MultiCardType multiCardType) {
		if ( !response.isSuccessful() ) {
			final Converter<ResponseBody, MultiCardLoginFirstExecuteResponse> conv = VpassClient.getInstance().getClient("").responseBodyConverter(MultiCardLoginFirstExecuteResponse.class, new Annotation[0]);
			try {
				MultiCardLoginFirstExecuteResponse error = conv.convert(response.errorBody());

				if ( error.body.vpassError != null || ((VpassResponse) error).vpassHeader.screenId != null ) {
					creditCardAPI.handleError(error.body.vpassError, ((VpassResponse) error).vpassHeader, callback);
				}
			} catch (IOException e) {
				callback.onUnknownError(e);
			}
		} else {

			try {
				// Cards with mainDispFlg "1" go into result, the rest into backupList, which is
				// appended afterwards; each group keeps server order. Flags [0,1,1] give order
				// 2,3,1 with sortIndex 1,2,0.
				List<CreditCard> result = new ArrayList<>();
				List<CreditCard> backupList = new ArrayList<>();
				String authToken = "";
				MultiCardLoginFirstExecuteResponse.VpassBody.Content content = response.body().body.content;
				// Null content still calls onMultiCardResult, with an empty token and an empty
				// list.
				if ( content != null ) {
					authToken = response.body().body.content.confirmMailToken;

					if ( response.body().body.content.multicardComResponseServiceBean != null ) {
						List<MultiCardLoginFirstExecuteResponse.VpassBody.Content.MulticardComResponseServiceBean.MulticardComCardInfoServiceBean> list = response.body().body.content.multicardComResponseServiceBean.multiCardList;
						if ( list != null ) {

							int index = 0;
							for (MultiCardLoginFirstExecuteResponse.VpassBody.Content.MulticardComResponseServiceBean.MulticardComCardInfoServiceBean multicardComCardInfoServiceBean : list) {
								CreditCard item = new CreditCard(multicardComCardInfoServiceBean.cardName);
								item.cardName = multicardComCardInfoServiceBean.cardName;
								item.cardIdentifyKey = multicardComCardInfoServiceBean.cardIdentifyKey;

								item.sortIndex = index++;
								// Marks the card whose key equals mainCardSelectKey; a null
								// cardIdentifyKey throws here and ends in onUnknownError.
								item.operationCard = multicardComCardInfoServiceBean.cardIdentifyKey.equals(response.body().body.content.multicardComResponseServiceBean.mainCardSelectKey);
								item.emptyText = multicardComCardInfoServiceBean.outerEventKindCode;
								if ( "1".equals(multicardComCardInfoServiceBean.mainDispFlg) ) {
									item.selected = true;
									result.add(item);
								} else {
									item.selected = false;
									backupList.add(item);
								}
							}

							result.addAll(backupList);
						}
					}
				}
				callback.onMultiCardResult(page, authToken, result, multiCardType);
			} catch (Exception e) {
				callback.onUnknownError(e);
			}
		}
	}

	/**
	 * screenId "vp.member.pages.info13" is routed to parseUseDetailBilling; other screens are read
	 * from topDisplayServiceBean.
	 */
	public static CreditCardBilling parseBillingDetails(CreditCardAPI creditCardAPI, int pageIndex, Response<CardWebDetailResponse> response) {

		if ( ((VpassResponse) response.body()).vpassHeader.screenId.equals("vp.member.pages.info13") ) {
			return parseUseDetailBilling(creditCardAPI, pageIndex, response);
		}

		List<CardWebDetailResponse.VpassBody.Content.TopDisplayServiceBean.BillingDetail> meisaiList = response.body().body.content.topDisplayServiceBean.meisaiList;

		ArrayList<CreditCardBillingRow> data = new ArrayList<>();
		// Only screen "vp.member.pages.info3" rewrites the first two columns of each row below.
		boolean isFirstLoginRequester = ((VpassResponse) response.body()).vpassHeader.screenId.equals("vp.member.pages.info3");

		int lineIndex = 0;
		for (CardWebDetailResponse.VpassBody.Content.TopDisplayServiceBean.BillingDetail item : meisaiList) {

			// Column numbers start at 1 and restart for each billing line, while lineIndex counts
			// lines.
			int tmpIndex = 1;
			boolean isLianHepay = false;
			for (String bodyModel : item.data) {
				String valueText = bodyModel;
				if ( isFirstLoginRequester ) {
					// A first value other than 45, 47, 48 or 4C is shown as "POST" and flags the
					// line.
					if ( tmpIndex == 1 ) {
						if ( !bodyModel.equals("45") && !bodyModel.equals("47") && !bodyModel.equals("48") && !bodyModel.equals("4C") ) {
							isLianHepay = true;
							valueText = "POST";
						}
					} else if ( tmpIndex == 2 ) {
						// On a flagged line, a second value other than 062 or 162 is replaced by
						// the number of values in the line: ["50","100","x"] becomes
						// ["POST","3","x"].
						if ( isLianHepay && !bodyModel.equals("062") && !bodyModel.equals("162") ) {
							valueText = String.valueOf(item.data.size());
						}
					}
				}
				CreditCardBillingRow bean = new CreditCardBillingRow(lineIndex, item.maxIndex, tmpIndex++, valueText);
				data.add(bean);
			}

			lineIndex++;
		}

		String currIndexStr = response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.currentIndex;
		String maxIndexStr = response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.maxIndex;

		int maxIndex_none = 0;
		boolean maxIndex_status = false;

		// Both strings must be numeric; "2" and "5" give max 5 and status true, and non-numeric
		// input leaves 0 and false.
		if ( Utils.isNumeric(currIndexStr) && Utils.isNumeric(maxIndexStr) ) {
			maxIndex_none = Integer.valueOf(maxIndexStr);
			int currentIndex = Integer.valueOf(currIndexStr);
			maxIndex_status = currentIndex <= maxIndex_none;
		}

		boolean maxPage_status = false;
		String pageFlgStr = response.body().body.content.topDisplayServiceBean.pageFlg;

		// Only pageFlg "1" sets maxPage_status; null, empty or any other value leave it false.
		if ( pageFlgStr != null && !pageFlgStr.isEmpty() ) {
			if ( pageFlgStr.equals("1") ) {
				maxPage_status = true;
			}
		}

		// The two list arguments are null here, whereas parseUseDetailBilling passes its division
		// and value lists.
		return new CreditCardBilling(
				maxIndex_none,
				maxIndex_status,
				true,
				maxPage_status,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.cardType,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.finFacilities,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.branch,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.nextRowNo,
				data,
				null,
				null,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.amount,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.reserved,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.memo,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.subject,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.context,
				response.body().body.content.topDisplayServiceBean.webMeisaiTopK3Vo.last);
	}

	public static CreditCardBilling parseUseDetailBilling(CreditCardAPI creditCardAPI, int pageIndex, Response<CardWebDetailResponse> response) {

		ArrayList<CreditCardBillingRow> data = new ArrayList<>();

		List<CardWebDetailResponse.VpassBody.Content.DisplayServiceBean.UseDetail> meisaiList = response.body().body.content.displayServiceBean.meisaiList;

		Context appContext = VpassApplication.getAppContext();

		String seikyu_ym, maxIndex_desc;

		maxIndex_desc = response.body().body.content.displayServiceBean.seikyuDate;
		// ktmktKbn "1" wraps the date in the label_or_later format string.
		if ( response.body().body.content.displayServiceBean.ktmktKbn.equals("1") ) {
			maxIndex_desc = String.format(appContext.getString(R.string.label_or_later), maxIndex_desc);
		}

		seikyu_ym = response.body().body.content.displayServiceBean.seikyuYM;

		List<String> divisionList = new ArrayList<>();
		List<String> valueList = new ArrayList<>();

		int none = 0;

		if ( meisaiList != null && !meisaiList.isEmpty() ) {
			// With userKbn "0", ktmktKbn "2" adds one division/value pair and "1" adds three; both
			// lists stay parallel and are filled only when meisaiList has entries.
			if ( response.body().body.content.displayServiceBean.userKbn.equals("0") && (response.body().body.content.displayServiceBean.ktmktKbn.equals("1") || response.body().body.content.displayServiceBean.ktmktKbn.equals("2")) ) {

				divisionList.add(response.body().body.content.displayServiceBean.shiharaiKin1);
				valueList.add(response.body().body.content.displayServiceBean.kessai1);

				if ( response.body().body.content.displayServiceBean.ktmktKbn.equals("1") ) {
					divisionList.add(response.body().body.content.displayServiceBean.shiharaiKin2);
					valueList.add(response.body().body.content.displayServiceBean.kessai2);

					divisionList.add(response.body().body.content.displayServiceBean.shiharaiKin3);
					valueList.add(response.body().body.content.displayServiceBean.kessai3);
				}
			}

			int index = 0;

			for (CardWebDetailResponse.VpassBody.Content.DisplayServiceBean.UseDetail model : meisaiList) {

				// Genre comes from uriageKbn. For 7, A or C, a kanzanDate other than "0000" gives
				// 4; otherwise the result is 1 when shiharaiTotal and tesuWariKin are both empty,
				// else 2. Z uses the same 1/2 test. For 6, a kanzanDate of "0000" gives 7, else 6.
				// Any other code gives 5 with a kanzanDate, else 3 when shiharaiTotal is set, else
				// 1.
				int genre = 0;

				if ( model.uriageKbn.equals("7") || model.uriageKbn.equals("A") || model.uriageKbn.equals("C") ) {
					if ( !model.kanzanDate.equals("0000") ) {
						genre = 4;
					} else {
						if ( model.shiharaiTotal.isEmpty() && model.tesuWariKin.isEmpty() ) {
							genre = 1;
						} else {
							genre = 2;
						}
					}
				} else if ( model.uriageKbn.equals("Z") ) {
					if ( model.shiharaiTotal.isEmpty() && model.tesuWariKin.isEmpty() ) {
						genre = 1;
					} else {
						genre = 2;
					}
				} else if ( model.uriageKbn.equals("6") ) {
					if ( model.kanzanDate.equals("0000") ) {
						genre = 7;
					} else {
						genre = 6;
					}
				} else {
					if ( !model.kanzanDate.equals("0000") ) {
						genre = 5;
					} else {
						if ( !model.shiharaiTotal.isEmpty() ) {
							genre = 3;
						} else {
							genre = 1;
						}
					}
				}

				if ( genre != 0 ) {
					try {
						CreditCardBillingRow bean;
						// Each entry yields 14 rows, columns 0 to 13, that share its index and
						// genre; consumers address cells by these column numbers.
						bean = new CreditCardBillingRow(index, genre, 0, model.kmName);

						data.add(bean);

						bean = new CreditCardBillingRow(index, genre, 1, model.riyouKin);
						data.add(bean);

						String tmp = creditCardAPI.formatCardDate(model.riyouDate);
						bean = new CreditCardBillingRow(index, genre, 2, tmp);

						data.add(bean);

						bean = new CreditCardBillingRow(index, genre, 3, model.uketsukeKbn);
						data.add(bean);

						// Slashes in shiharaiDate become dots, matching formatCardDate.
						tmp = model.shiharaiDate.replace("/", ".");
						bean = new CreditCardBillingRow(index, genre, 4, tmp);

						data.add(bean);

						tmp = "";
						// Installment text is built only when bunkatsuYaku is not "0" and
						// uketsukeKbn is 01, 03, 04 or 05. It joins bunkatsuPay and bunkatsuYaku
						// with two string resources; otherwise the cell is empty.
						if ( !model.bunkatsuYaku.equals("0") && (model.uketsukeKbn.equals("01") || model.uketsukeKbn.equals("03") || model.uketsukeKbn.equals("04") || model.uketsukeKbn.equals("05"))
								 ) {
							tmp = model.bunkatsuPay + appContext.getString(R.string.division_payment_time_count) + model.bunkatsuYaku + appContext.getString(R.string.division_payment_total_times);
						}

						bean = new CreditCardBillingRow(index, genre, 5, tmp);
						data.add(bean);

						bean = new CreditCardBillingRow(index, genre, 6, model.bunkatsuNote);
						data.add(bean);

						// Columns 7 to 12 depend on genre. Genre 2 fills 7 and 10, genre 3 fills
						// 7, genre 4 fills all six, and genres 5 and 6 fill 8, 9, 11 and 12; every
						// other cell stays "".
						if ( genre == 2 || genre == 3 ) {
							bean = new CreditCardBillingRow(index, genre, 7, model.shiharaiTotal);
						} else if ( genre == 4 ) {
							bean = new CreditCardBillingRow(index, genre, 7, model.shiharaiTotal);
						} else {
							bean = new CreditCardBillingRow(index, genre, 7, "");
						}
						data.add(bean);

						if ( genre == 4 || genre == 5 || genre == 6 ) {
							bean = new CreditCardBillingRow(index, genre, 8, model.genchiKin);
						} else {
							bean = new CreditCardBillingRow(index, genre, 8, "");
						}
						data.add(bean);

						if ( genre == 4 || genre == 5 || genre == 6 ) {
							bean = new CreditCardBillingRow(index, genre, 9, model.tukaRyaku);
						} else {
							bean = new CreditCardBillingRow(index, genre, 9, "");
						}
						data.add(bean);

						if ( genre == 2 || genre == 4 ) {
							bean = new CreditCardBillingRow(index, genre, 10, model.tesuWariKin);
						} else {
							bean = new CreditCardBillingRow(index, genre, 10, "");
						}
						data.add(bean);

						if ( genre == 4 || genre == 5 || genre == 6 ) {
							bean = new CreditCardBillingRow(index, genre, 11, model.kanzanRate);
						} else {
							bean = new CreditCardBillingRow(index, genre, 11, "");
						}
						data.add(bean);

						if ( genre == 4 || genre == 5 || genre == 6 ) {
							bean = new CreditCardBillingRow(index, genre, 12, model.kanzanDate);
						} else {
							bean = new CreditCardBillingRow(index, genre, 12, "");
						}
						data.add(bean);

						bean = new CreditCardBillingRow(index, genre, 13, "");
						data.add(bean);

					} catch (NumberFormatException nfe) {
						nfe.printStackTrace();
					}
				}

				// index advances for every entry, so a row's index always equals its entry's
				// position in meisaiList.
				index++;
			}

			// For pageIndex 1 with 30 entries, none is 31; it stays 0 when the list is null or
			// empty.
			none = pageIndex + response.body().body.content.displayServiceBean.meisaiList.size();
		}

		// pageFlg "2" or "3" means more pages exist.
		boolean isNotMaxIndex = response.body().body.content.displayServiceBean.pageFlg.equals("2") || response.body().body.content.displayServiceBean.pageFlg.equals("3");
		boolean empty_status = false;

		return new CreditCardBilling(
				none,
				isNotMaxIndex,
				empty_status,
				false,
				response.body().body.content.displayServiceBean.cardName,
				seikyu_ym,
				maxIndex_desc,
				"",
				data,
				divisionList,
				valueList,
				"",
				"",
				"",
				"",
				"",
				"");
	}
}
