package util.provisioning;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.StatusListener;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;
import com.galtador.tpcsdk.manager.TPCManager;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.Card;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.TPCResult;
import com.galtador.tpcsdk.provisioning.CardDigitizationStatus;
import com.galtador.tpcsdk.provisioning.PushProvisioning;
import com.galtador.tpcsdk.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import util.w.e.CharMixer;
import util.pay.cipher.DigraphGrid;
import util.w.e.XteaBlock;
import util.strings.StringTable;

/**
 * SamsungPayProvisioner class
 * 
 *	Samsung Pay push provisioning provider
 *
 */
public final class SamsungPayProvisioner  extends PushProvisioning <Card>{

	public static long                                              cipherSeed                                               = -5675159482138574950L;
	public static int                                               cipherMask                                               = -1907918423;
	public static char                                              cipherChar                                               = '\u0000';
	public static long                                              cipherOffset                                             = 0x0000000000000000L;

	public static String                                            logTag;

	/**
	 * Samsung pay  provision object instance
	 */
	public SamsungPay                                               samsungPay                                               = null;

	/**
	 * Samsung pay card Manager object instance
	 */
	public CardManager                                              cardManager                                              = null;

	/**
	 * Samsung pay partner info object instance
	 */
	public PartnerInfo                                              partnerInfo                                              = null;

	private static int[]                                            addCardKey                                               = {};
	private static int[]                                            cardInfoKey                                              = {};
	private static int                                              shiftBase                                                = 172;
	private static char[]                                           statusCharTable                                          = {};
	private static char[]                                           digraphTable                                             = {};
	private static char                                             digraphKey                                               = '\u0004';

	static {
		initConstants();
		logTag = SamsungPayProvisioner.class.getName();
	}

	/**
	 * Return the log tag
	 * 
	 * @return log tag
	 */
	public static String getLogTag() {
		return logTag;
	}

	/**
	 *	Checks the Samsung Pay status
	 *
	 * 
	 * @param context - Context : context used to reach Samsung Pay
	 * 
	 * @param  sdkListener - TPCSDKListener : Samsung Pay status 
	 * 
	 */
	public void checkSamsungPayAvailable(final Context context, final TPCSDKListener<Boolean> sdkListener) {

		if ((null != sdkListener)  && (null != context)) {
			// Logging guard: both sides decode the same value, so nothing is logged
			if (!decryptString("", 40169).intern().equals(decryptString("", 40169).intern())) {
				StringTable.logError(logTag, decryptString("", 59399).intern());
			}

			final StatusListener statusListener = new StatusListener() {
				@Override
				public void onSuccess(final int status, final Bundle bundle) {
					final String checkValue = decodeChars("", new int[]{}, true).intern();

					switch (status) {
					case 0: {
						final int reason = bundle.getInt(decodeChars("", new int[]{}, false).intern());
						final TPCSDKExceptionType exceptionType;

						if (reason == -350) {
							exceptionType = TPCSDKExceptionType.TPC_SPAY_NOT_SAMSUNG_DEVICE;
						} else if (reason == -351) {
							exceptionType = TPCSDKExceptionType.TPC_SPAY_APP_NOT_FOUND;
						} else {
							exceptionType = TPCSDKExceptionType.TPC_INIT_FAILED;
						}

						if (!checkValue.equals(checkValue)) {
							StringTable.logError((SamsungPayProvisioner.getLogTag()), exceptionType.getMessage());
						}
						sdkListener.onError(new TPCSDKException(exceptionType));
						break;
					}

					case 1: {
						final int reason = bundle.getInt(decodeChars("", new int[]{}, false).intern());

						if (reason == -357) {
							if (!checkValue.equals(checkValue)) {
								StringTable.logError((SamsungPayProvisioner.getLogTag()), TPCSDKExceptionType.TPC_SPAY_APP_NEED_TO_UPDATE.getMessage());
							}

							getSamsungPay(context).goToUpdatePage();
							sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_APP_NEED_TO_UPDATE));

						} else if (reason == -356) {

							if (!checkValue.equals(checkValue)) {
								StringTable.logError((SamsungPayProvisioner.getLogTag()), TPCSDKExceptionType.TPC_SPAY_APP_SETUP_NOT_COMPLETED.getMessage());
							}

							getSamsungPay(context).activateSamsungPay();
							sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_APP_SETUP_NOT_COMPLETED));

						} else {
							sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_INTERNAL_ERROR));
						}
						break;
					}

					case 2:
						if (!checkValue.equals(checkValue)) {
							StringTable.logError((SamsungPayProvisioner.getLogTag()), decodeChars("", new int[]{}, true).intern());
						}

						sdkListener.onSuccess(new TPCResult<Boolean>() {

							public Boolean getFlag() {
								return true;
							}

							@Override
							public Boolean getData() {
								return getFlag();
							}
						});
						break;

					default:
						sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SPAY_INTERNAL_ERROR));
					}
				}

				@Override
				public void onFail(final int errorCode, final Bundle bundle) {
					sdkListener.onError(mapErrorCode(errorCode, bundle.getInt(decodeChars("", new int[]{}, false).intern())));
				}
			};
			getSamsungPay(context).getSamsungPayStatus(statusListener);
		} else {
			if (!decryptString("", 40169).intern().equals(decryptString("", 40169).intern())) {
				StringTable.logInfo(logTag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
			}
			if (sdkListener != null) {
				sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
			}

		}

	}

	/**
	 * Report the card digitization status
	 *
	 * 
	 * @param refId 		 - String
	 * 
	 * @param sdkListener    - TPCSDKListener<CardDigitizationStatus>
	 * 
	 */
	private void requestCardStatus(final String refId, final TPCSDKListener<CardDigitizationStatus> sdkListener) {

		if (!decryptString("", 40169).intern().equals(decryptString("", 40169).intern())) {
			StringTable.logError(logTag, decryptString("", 18059).intern() + refId);
		}

		final TPCResult<CardDigitizationStatus> tpcResult = new TPCResult<CardDigitizationStatus>() {

			public CardDigitizationStatus buildStatus() {

				final CardDigitizationStatusImpl status = new CardDigitizationStatusImpl();
				status.setDisplayName(refId);
				status.setPayType(OEMPayType.SAMSUNG_PAY);

				return status;
			}

			@Override
			public CardDigitizationStatus getData() {
				return buildStatus();
			}
		};

		sdkListener.onSuccess(tpcResult);
	}

	/**
	 * Map a Samsung Pay error code and reason to an SDK exception
	 *
	 * 
	 * @param errorCode        - int
	 * 
	 * @param samsungErrorCode - int : error reason
	 * 
	 * @return			- TPCSDKException
	 * 
	 */
	private TPCSDKException mapErrorCode(final int errorCode, final int samsungErrorCode) {

		final TPCSDKExceptionType sdkExceptionType;

		if (errorCode == -21) {
			sdkExceptionType = TPCSDKExceptionType.TPC_NETWORK_ERROR;
		} else if ((errorCode == -6) && (samsungErrorCode == -301)) {
			sdkExceptionType = TPCSDKExceptionType.TPC_SPAY_INVALID_SERVICE_ID;
		} else if ((errorCode == -6) && (samsungErrorCode == -303)) {
			sdkExceptionType = TPCSDKExceptionType.TPC_SPAY_PARTNER_APP_SIGNATURE_MISMATCH;
		} else if ((errorCode == -6) && (samsungErrorCode == -304)) {
			sdkExceptionType = TPCSDKExceptionType.TPC_SPAY_PARTNER_APP_VERSION_NOT_SUPPORTED;
		} else if ((errorCode == -99) && (samsungErrorCode == -11)) {
			sdkExceptionType = TPCSDKExceptionType.TPC_SPAY_INVALID_SERVICE_TYPE;
		} else {
			sdkExceptionType = TPCSDKExceptionType.TPC_SPAY_INTERNAL_ERROR;
		}

		return new TPCSDKException(sdkExceptionType);
	}

	/**
	 * Return the Samsung Pay instance, created on first use
	 *
	 * 
	 * @param context
	 * 
	 * @return Samsung Pay provision instance
	 * 
	 */
	private SamsungPay getSamsungPay(final Context context) {

		if (samsungPay == null) {
			samsungPay = new SamsungPay(context, buildPartnerInfo());
		}
		return samsungPay;
	}

	/**
	 * Return Partner info
	 * 
	 * @return Samsung pay Partner info
	 */
	private PartnerInfo buildPartnerInfo() {

		if (!decryptString("", 40169).intern().equals(decryptString("", 40169).intern())) {
			StringTable.logError(logTag, decryptString("", 28513).intern() + TPCManager.getInstance().getConfig().getPartnerId());
		}

		if (partnerInfo == null) {
			final Bundle bundle = new Bundle();

			bundle.putString(decryptString("", 48523).intern(), TPCManager.getInstance().getConfig().getAppId());

			bundle.putString(decodeWithKey("\u0000\u0000\u0000\u0000", 0, "", (char) 6203, "").intern(), SpaySdk.ServiceType.APP2APP.toString());

			partnerInfo = new PartnerInfo(TPCManager.getInstance().getConfig().getPartnerId(), bundle);

		}

		return partnerInfo;

	}

	/**
	 * Return Card manager 
	 * 
	 * @return Samsung pay card manager 
	 */
	private CardManager getCardManager(final Context context) {

		if (cardManager == null) {
			cardManager = new CardManager(context, buildPartnerInfo());
		}
		return cardManager;
	}

	/**
	 * Add card into the SpaySDK
	 * 
	 * @param context
	 *            context object
	 * @param cardType
	 *            cardType
	 * @param cardToken
	 *            tokenization provider
	 * @param cardInfo
	 *            provisioning payload
	 * @param sdkListener
	 *            sdkListener
	 */
	private void addCardToWallet(final Context context, final String cardType, final String cardToken, final byte[] cardInfo, final TPCSDKListener<Card> sdkListener) {

		if (null != sdkListener) {
			if ((null == context) || (TextUtils.isEmpty(cardType)) || (TextUtils.isEmpty(cardToken)) || ((null == cardInfo) || (cardInfo.length == 0))) {
				sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
			} else {
				final AddCardListener addCardListener = new AddCardListener() {
					@Override
					public void onFail(final int errorCode, final Bundle bundle) {
						sdkListener.onError(mapErrorCode(errorCode, bundle.getInt(decodeAddCardString(new int[]{}, 11).intern())));
					}

					@Override
					public void onSuccess(final int resultCode, final com.samsung.android.sdk.samsungpay.v2.card.Card samsungCard) {
						sdkListener.onSuccess(new TPCResult<Card>() {

							public Card buildCard() {
								final Card card = new Card();
								card.setNumber(samsungCard.getCardId());
								
								if (samsungCard.getCardInfo() != null) {
									card.setCvv(samsungCard.getCardInfo().getString(decodeCardInfoString(new int[]{}, 9).intern()));
									card.setIssuer(samsungCard.getCardInfo().getString(decodeCardInfoString(new int[]{}, 9).intern()));
									card.setLabel(samsungCard.getCardInfo().getString(decodeCardInfoString(new int[]{}, 14).intern()));
									card.setExpiryDate(samsungCard.getCardInfo().getString(decodeCardInfoString(new int[]{}, 8).intern()));
									card.setHolderName(samsungCard.getCardInfo().getString(decodeCardInfoString(new int[]{}, 10).intern()));
								}
								card.setScheme(Utils.toCardScheme(samsungCard.getCardBrand()));
								card.setBrand(samsungCard.getCardStatus());
								return card;
							}

							@Override
							public Card getData() {
								return buildCard();
							}
						});
					}

					@Override
					public void onProgress(final int currentCount, final int totalCount, final Bundle bundle) {
						// Progress is not reported
					}
				};

				final Bundle wmInfoBundle = new Bundle();
				// Reference comparison against the interned provider value
				if (cardToken == decodeWithKey("\u0000\u0000\u0000\u0000", 0, "", (char) 39908, "").intern()) {
					final byte[] wmInfo = Base64.decode(cardInfo, Base64.DEFAULT);
					final String base64WmInfo = new String(Base64.encode(wmInfo, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));

					wmInfoBundle.putString(decryptString("", 17881).intern(), base64WmInfo);

				} else {
					wmInfoBundle.putString(decryptString("", 17881).intern(), new String(cardInfo));
				}

				final AddCardInfo addCardInfo = new AddCardInfo(cardType, cardToken, wmInfoBundle);
				getCardManager(context).addCard(addCardInfo, addCardListener);

			}
		}

	}

	/**
	 * Look up the Samsung Pay status of a card
	 *
	 * 
	 * @param cardInfo    - CardInfo
	 * 
	 * @param sdkListener - TPCSDKListener<CardDigitizationStatus>
	 * 
	 */
	@Override
	public void digitizeCard(final CardInfo cardInfo, final TPCSDKListener<CardDigitizationStatus> sdkListener) {

		final String checkValue = decryptString("", 40169).intern();

		if ((null != sdkListener) && (null != cardInfo) && (!TextUtils.isEmpty(cardInfo.getCardToken()))) {
			if (!checkValue.equals(checkValue)) {
				StringTable.logError(logTag, decryptString("", 49957).intern());
			}

			final Activity context = TPCManager.getInstance().getConfig().getActivity();

			final GetCardListener addCardListener = new GetCardListener() {
				@Override
				public void onSuccess(final List<com.samsung.android.sdk.samsungpay.v2.card.Card> cards) {
					String responseMeta = decodeShifted(true, 5, 249, 13, "").intern();

					if (cards != null) {
						if (!cards.isEmpty()) {
							for (final com.samsung.android.sdk.samsungpay.v2.card.Card card : cards) {
								if (null != card.getCardInfo()) {
									final String storedToken = card.getCardInfo().getString(decodeShifted(true, 3, 269, 9, "").intern());
									if (cardInfo.getCardToken().equals(storedToken)) {
										responseMeta = card.getCardStatus();

										break;
									}
								}
							}
						}

					}

					requestCardStatus(responseMeta, sdkListener);
				}

				@Override
				public void onFail(final int errorCode, final Bundle bundle) {
					sdkListener.onError(mapErrorCode(errorCode, bundle.getInt(decodeShifted(false, 10, 278, 11, "").intern())));
				}
			};
			if (!checkValue.equals(checkValue)) {
				StringTable.logError(logTag, decodeWithKey("\u0000\u0000\u0000\u0000", 0, "", (char) 0, "").intern() + TPCManager.getInstance().getConfig().getAppId());
			}

			final Bundle getCardFilters = new Bundle();
			getCardFilters.putString(decryptString("", 48523).intern(), TPCManager.getInstance().getConfig().getAppId());

			getCardManager(context).getAllCards(getCardFilters, addCardListener);
		} else {
			if (!checkValue.equals(checkValue)) {
				StringTable.logInfo(logTag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
			}
			if (null != sdkListener) {
				sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
			}

		}

	}

	/**
	 * Provision card to Samsung Pay
	 * @param cardInfo
	 * @param sdkListener
	 */
	@Override
	public void provisionCard(final CardInfo cardInfo, final TPCSDKListener<Card> sdkListener) {

		if ((sdkListener != null) && (cardInfo != null)) {
			final Context context = TPCManager.getInstance().getConfig().getActivity();
			final OEMPayType oemPayType = TPCManager.getInstance().getConfig().getPayType();

			final StatusListener statusListener = new StatusListener() {
				@Override
				public void onSuccess(final int status, final Bundle bundle) {

					final String secondaryWalletInfo = bundle.getString(decodeDigraphs(8, "", (byte) 73).intern());
					final String primaryWalletInfo = bundle.getString(decodeDigraphs(12, "", (byte) 14).intern());

					if ((!TextUtils.isEmpty(secondaryWalletInfo)) && (!TextUtils.isEmpty(primaryWalletInfo))) {
						requestCardTokenization(context, oemPayType, cardInfo, primaryWalletInfo, secondaryWalletInfo, sdkListener);
						return;
					}

					sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));

				}

				@Override
				public void onFail(final int errorCode, final Bundle bundle) {
					sdkListener.onError(mapErrorCode(errorCode, bundle.getInt(decodeDigraphs(11, "", (byte) 116).intern())));
				}
			};

			getSamsungPay(context).getWalletInfo(Utils.buildConfigList(), statusListener);
		} else {
			if (!decryptString("", 40169).intern().equals(decryptString("", 40169).intern())) {
				StringTable.logInfo(logTag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
			}

			if (sdkListener != null) {
				sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
			}

		}

	}

	/**
	 * Request the provisioning payload and add the card to the wallet
	 *
	 * 
	 * @param context              - Context
	 * 
	 * @param payType              - OEMPayType
	 * 
	 * @param cardInfo             - CardInfo
	 * 
	 * @param primaryWalletInfo    - String
	 * 
	 * @param secondaryWalletInfo  - String
	 * 
	 * @param sdkListener 	       - TPCSDKListener<Card>
	 * 
	 */
	private void requestCardTokenization(final Context context, final OEMPayType payType, final CardInfo cardInfo, final String primaryWalletInfo, final String secondaryWalletInfo, final TPCSDKListener<Card> sdkListener) {
		if ((sdkListener != null) && (context != null) && (cardInfo != null) && (payType != null)) {
			try {
				TPCManager.getInstance().getTshProxy().requestProvisioning(payType, cardInfo, primaryWalletInfo, secondaryWalletInfo, new TPCSDKListener<byte[]>() {
					@Override
					public void onSuccess(final TPCResult<byte[]> result) {
						if (Utils.schemePrefix(cardInfo.getEndpoint()) == null) {
							sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_INVALID_CARD_SCHEME));
							return;
						}
						addCardToWallet(context, cardInfo.getCardType(), Utils.schemePrefix(cardInfo.getEndpoint()), result.getData(), sdkListener);
					}

					@Override
					public void onError(final TPCSDKException e) {
						sdkListener.onError(e);
					}
				});
			} catch (final TPCSDKException e) {
				final String checkValue = decryptString("", 40169).intern();
				if (!checkValue.equals(decryptString("", 40169).intern())) {
					StringTable.logInfo(logTag, decodeWithKey("", 0, "", (char) 26983, "").intern() + e);
				}
				sdkListener.onError(e);
			}
		} else {
			if (sdkListener != null) {
				sdkListener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
			}

		}

	}

	public static String decodeWithKey(final String baseKey, final int offset, final String mixKey, final char seed, final String text) {
		final char[] encoded = text != null ? text.toCharArray() : null;
		final char[] key1Array = mixKey != null ? mixKey.toCharArray() : null;
		final char[] key2Array = baseKey != null ? baseKey.toCharArray() : null;
		final char[] roundKey1 = key1Array.clone();
		final char[] roundKey2 = key2Array.clone();
		roundKey1[0] ^= seed;
		roundKey2[2] += (char) offset;

		final char[] decoded = new char[encoded.length];

		for (int i = 0; i < encoded.length; i++) {
			CharMixer.mixStep(roundKey1, roundKey2, i);
			final char ch1 = roundKey1[(i + 3) % 4];
			decoded[i] = (char) (encoded[i] ^ ch1 ^ cipherOffset ^ cipherMask ^ cipherChar);
		}

		return new String(decoded);
	}
	
	private static String decodeChars(final String msg, final int[] cfg, final boolean flag) {
		int rot;
		int shift;
		int xor;
		int pos;

		char prev = 0;

		char[] temp;
		char[] out;

		byte[] pattern = null;

		if (msg != null) {
			try {
				pattern = msg.getBytes("");
			} catch (final UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}

		rot = cfg[0];
		shift = cfg[1];
		xor = cfg[2];
		pos = cfg[3];

		out = new char[shift];
		System.arraycopy(statusCharTable, rot, out, 0, shift);

		if (null != pattern) {
			temp = new char[shift];
			for (int i = 0; i < shift; i++) {
				if (pattern[i] == 1) {
					temp[i] = (char) ((out[i] << 1) + 1 - prev);
				} else {
					temp[i] = (char) ((out[i] << 1) - prev);
				}
				prev = temp[i];
			}

			out = temp;
		}

		if (pos > 0) {
			temp = new char[shift];
			System.arraycopy(out, 0, temp, 0, shift);
			System.arraycopy(temp, 0, out, shift - pos, pos);
			System.arraycopy(temp, pos, out, 0, shift - pos);
		}

		if (flag) {
			temp = new char[shift];
			for (int i = 0; i < shift; i++) {
				temp[i] = out[shift - i - 1];
			}
			out = temp;
		}

		if (xor > 0) {
			for (int i = 0; i < shift; i++) {
				out[i] -= cfg[2];
			}
		}

		return new String(out);
	}

	private static String decodeAddCardString(final int[] data, final int length) {
		final char[] block = new char[4];
		final char[] out = new char[data.length << 1];
		final int[] key = addCardKey.clone();

		for (int i = 0; i < data.length; i += 2) {
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			XteaBlock.crypt(block, key, false);
			final int index = i << 1;
			out[index] = block[0];
			out[index + 1] = block[1];
			out[index + 2] = block[2];
			out[index + 3] = block[3];
		}

		return new String(out, 0, length);
	}

	private static String decodeCardInfoString(final int[] data, final int length) {
		final char[] block = new char[4];
		final char[] out = new char[data.length << 1];
		final int[] key = cardInfoKey.clone();

		for (int i = 0; i < data.length; i += 2) {
			block[0] = (char) (data[i] >> 16);
			block[1] = (char) data[i];
			block[2] = (char) (data[i + 1] >> 16);
			block[3] = (char) data[i + 1];
			XteaBlock.crypt(block, key, false);
			final int index = i << 1;
			out[index] = block[0];
			out[index + 1] = block[1];
			out[index + 2] = block[2];
			out[index + 3] = block[3];
		}

		return new String(out, 0, length);
	}

	private static String decodeShifted(final boolean reverse, final int rotation, final int offset, final int length, final String text) {
		final char[] chars = text != null ? text.toCharArray() : null;
		char[] out = new char[length];

		for (int i = 0; i < length; i++) {
			out[i] = (char) ((char) (chars[i] + offset) - shiftBase);
		}

		if (rotation > 0) {
			final char[] copy = new char[length];
			System.arraycopy(out, 0, copy, 0, length);
			final int split = length - rotation;
			System.arraycopy(copy, 0, out, split, rotation);
			System.arraycopy(copy, rotation, out, 0, split);
		}

		if (reverse) {
			final char[] reversed = new char[length];
			for (int i = 0; i < length; i++) {
				reversed[i] = out[length - i - 1];
			}
			out = reversed;
		}

		return new String(out);
	}

	// Decodes character pairs through the key grid
	private static String decodeDigraphs(int length, final String text, final byte offset) {
		final char[] chars = text != null ? text.toCharArray() : null;
		final char[] table = digraphTable;
		final char key = digraphKey;
		final char[] out = new char[length];

		if (length % 2 != 0) {
			length--;
			out[length] = (char) (chars[length] - offset);
		}

		if (length > 1) {
			for (int i = 0; i < length; i += 2) {
				final char first = chars[i];
				final char second = chars[i + 1];

				if (first == second) {
					out[i] = (char) (first - offset);
					out[i + 1] = (char) (second - offset);
					continue;
				}

				final int firstRow = DigraphGrid.rowOf(first, key);
				final int firstColumn = DigraphGrid.columnOf(first, key);
				final int secondRow = DigraphGrid.rowOf(second, key);
				final int secondColumn = DigraphGrid.columnOf(second, key);

				if (firstColumn != secondColumn) {
					if (firstRow != secondRow) {
						out[i] = table[DigraphGrid.indexAt(firstRow, secondColumn, key)];
						out[i + 1] = table[DigraphGrid.indexAt(secondRow, firstColumn, key)];
					} else {
						final int nextFirstColumn = DigraphGrid.nextIndex(firstColumn, key);
						final int nextSecondColumn = DigraphGrid.nextIndex(secondColumn, key);
						out[i] = table[DigraphGrid.indexAt(firstRow, nextFirstColumn, key)];
						out[i + 1] = table[DigraphGrid.indexAt(secondRow, nextSecondColumn, key)];
					}
				} else {
					final int nextFirstRow = DigraphGrid.nextIndex(firstRow, key);
					final int nextSecondRow = DigraphGrid.nextIndex(secondRow, key);
					out[i] = table[DigraphGrid.indexAt(nextFirstRow, firstColumn, key)];
					out[i + 1] = table[DigraphGrid.indexAt(nextSecondRow, secondColumn, key)];
				}
			}
		}

		return new String(out);
	}

	public static void  initConstants() {
		cipherSeed = -5675159482138574950L;
		cipherChar = '\u0000';
		cipherOffset = 0x0000000000000000L;
		cipherMask = -1907918423;
	}

	public static String decryptString(final String text, final int key) {
		final char[] encoded = text.toCharArray();
		final char[] decoded = new char[encoded.length];
		for (int i = 0; i < encoded.length; i++) {
			final long base = (encoded[i] ^ i * key);
			decoded[i] = (char) (base ^ cipherSeed);
		}

		return new String(decoded);
	}

}
