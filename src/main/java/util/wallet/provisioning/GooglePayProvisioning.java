package util.wallet.provisioning;

import android.app.Activity;

import com.google.android.gms.tapandpay.TapAndPayClient;
import com.galtador.tpcsdk.manager.TPCManager;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.model.TPCResult;
import com.galtador.tpcsdk.model.Token;
import com.galtador.tpcsdk.provisioning.CardDigitizationStatus;
import com.galtador.tpcsdk.provisioning.PushProvisioning;
import com.galtador.tpcsdk.utils.Utils;
import util.provisioning.CardDigitizationStatusImpl;
import util.provisioning.GooglePayManager;
import util.provisioning.ProvisioningProxy;
import util.w.h.ConfigMapper;
import util.wallet.crypto.CharMath;
import util.w.e.XteaBlock;
import util.strings.StringTable;

public class GooglePayProvisioning extends PushProvisioning<String> {
    public Activity activity;

    public GooglePayManager tapAndPayManager;
    public ProvisioningProxy cardStore;

    public static char[] keyTable;
    public static char keyOffset;
    public static String tag;
    public static int[] blockKey = {};

	public GooglePayProvisioning(Activity activity) {
        this.activity = activity;
	}

    private void provisionCard(final CardInfo info, String cardHolderName, String termsAndConditionsUrl,
                               final TPCSDKListener<String> listener) {

        // Debug message, logged only when the two decoded markers differ
        if (!decodeString(7, "", (byte) 89).intern().equals(decodeString(7, "", (byte) 89).intern())) {
            StringTable.logDebug(tag, decodeString(33, "", (byte) 123).intern());
        }

        cardStore.requestProvisioning(
                OEMPayType.GOOGLE_PAY,
                info,
                cardHolderName,
                termsAndConditionsUrl,
                new TPCSDKListener<byte[]>() {
                    @Override
                    public void onError(TPCSDKException ex) {
                        listener.onError(ex);
                    }

                    @Override
                    public void onSuccess(final TPCResult<byte[]> result) {
                        int scheme = Utils.schemeCode(info.getEndpoint());
                        if (scheme != -1) {
                            int schemeIndex = Utils.schemeIndex(info.getEndpoint());
                            if (schemeIndex != -1) {
                                if (!Utils.hasValidCardNumber(info)) {
                                    listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_GPAY_MISSING_PARAM));
                                    return;
                                }
                                getTapAndPayManager(GooglePayProvisioning.this).pushTokenize(info, result.getData(), new TPCSDKListener() {
                                    @Override
                                    public void onSuccess(TPCResult gpay_result) {
                                        TPCResult<String> gpayProvisionResult =
                                                new TPCResult<String>() {
                                                    @Override
                                                    public String getData() {
                                                        return (String) gpay_result.getData();
                                                    }
                                                };
                                        listener.onSuccess(gpayProvisionResult);
                                    }

                                    @Override
                                    public void onError(TPCSDKException e) {
                                        listener.onError(e);
                                    }
                                });
                            } else {
                                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_INVALID_CARD_SCHEME));
                            }
                        } else {
                            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_INVALID_CARD_SCHEME));
                        }
                    }
                });
    }

    public void activateWallet(final TPCSDKListener<Boolean> listener) {
        if (listener != null && this.activity != null) {
            // Debug message, logged only when the two decoded markers differ
            if (!decodeString(7, "", (byte) 89).intern().equals(decodeString(7, "", (byte) 89).intern())) {
                StringTable.logDebug(tag, decodeString(28, "", (byte) 121).intern());
            }

            if (cardStore == null) {
                cardStore = new ProvisioningProxy(ConfigMapper.mapMerchantId(TPCManager.getInstance().getConfig().getMerchantId()));
            }
            if (tapAndPayManager == null) {
                tapAndPayManager = GooglePayManager.getInstance(this.activity);
            }
            tapAndPayManager.setTapAndPayClient(TapAndPayClient.getClient(this.activity));
            tapAndPayManager.setCallback(cardStore);
            tapAndPayManager.getActiveWalletId(new TPCSDKListener() {
                @Override
                public void onSuccess(TPCResult result) {
                    listener.onSuccess(new TPCResult<Boolean>() {
                        @Override
                        public Boolean getData() {
                            return true;
                        }
                    });
                }

                @Override
                public void onError(TPCSDKException e) {
                    if (e.getErrorType() == TPCSDKExceptionType.TPC_GPAY_NO_ACTIVE_WALLET) {
                        getTapAndPayManager(GooglePayProvisioning.this).createWallet(new TPCSDKListener() {
                            @Override
                            public void onSuccess(TPCResult result) {
                                listener.onSuccess(new TPCResult<Boolean>() {
                                    @Override
                                    public Boolean getData() {
                                        return true;
                                    }
                                });
                            }

                            @Override
                            public void onError(TPCSDKException e) {
                                listener.onError(e);
                            }
                        });
                    } else {
                        listener.onError(e);
                    }
                }
            });
            return;
        }

        if (!decodeString(7, "", (byte) 89).intern().equals(decodeString(7, "", (byte) 89).intern())) {
            StringTable.logInfo(tag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
        }
        if (listener != null) {
            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
        }
    }

    public static void delegateProvision(GooglePayProvisioning provisioning,
                                         final CardInfo info,
                                         String id,
                                         String pin,
                                         final TPCSDKListener listener) {
        provisioning.provisionCard(info, id, pin, listener);
    }

	@Override
    public void digitizeCard(final CardInfo info, final TPCSDKListener<CardDigitizationStatus> listener) {

        if (listener == null || info == null) {
            if (!decodeString(7, "", (byte) 89).intern().equals(decodeString(7, "", (byte) 89).intern())) {
                StringTable.logInfo(tag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
            }
            if (listener != null) {
                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
            }
            return;
        }

        // Debug message, logged only when the two decoded markers differ
        if (!decodeString(7, "", (byte) 89).intern().equals(decodeString(7, "", (byte) 89).intern())) {
            StringTable.logDebug(tag, decodeString(48, "", (byte) 123).intern());
        }

        TPCSDKListener tokenListener = new TPCSDKListener<Token[]>() {

            @Override
            public void onSuccess(final TPCResult<Token[]> data) {
                getTapAndPayManager(GooglePayProvisioning.this).provisionTokens(info, data.getData(), new TPCSDKListener() {
                    @Override
                    public void onSuccess(TPCResult tpcResult) {
                        listener.onSuccess(new TPCResult<CardDigitizationStatus>() {
                            @Override
                            public CardDigitizationStatus getData() {
                                return (CardDigitizationStatus) tpcResult.getData();
                            }
                        });
                    }

                    @Override
                    public void onError(TPCSDKException e) {
                        if (!decodeBlocks(new int[]{}, 7).intern().equals(decodeBlocks(new int[]{}, 7).intern())) {
                            StringTable.logDebug(getTag(), decodeBlocks(new int[]{}, 21).intern() + e.getErrorType().getMessage());
                        }
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onError(TPCSDKException e) {
                if (e.getErrorType() == TPCSDKExceptionType.TPC_SERVER_CARD_IS_NOT_DIGITIZED) {
                    listener.onSuccess(new TPCResult<CardDigitizationStatus>() {
                        @Override
                        public CardDigitizationStatus getData() {
                            CardDigitizationStatusImpl missingInfo = new CardDigitizationStatusImpl();
                            missingInfo.setPayType(OEMPayType.GOOGLE_PAY);
                            missingInfo.setStatusCode(116);
                            missingInfo.setCardToken(null);
                            missingInfo.setEnabled(false);
                            return missingInfo;
                        }
                    });
                } else {
                    listener.onError(e);
                }
            }
        };

        cardStore.requestTokens(info, true, tokenListener);
    }

    @Override
    public void provisionCard(final CardInfo info, final TPCSDKListener<String> listener) {

        if (listener == null || info == null) {
            if (!decodeString(7, "", (byte) 89).intern().equals(decodeString(7, "", (byte) 89).intern())) {
                StringTable.logInfo(tag, TPCSDKExceptionType.INVALID_CALLBACK_LISTENER_LOG.getMessage());
            }
            if (listener != null)
                listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_MISSING_PARAM));
            return;
        }

        // Debug message, logged only when the two decoded markers differ
        if (!decodeString(7, "", (byte) 89).intern().equals(decodeString(7, "", (byte) 89).intern())) {
            StringTable.logDebug(tag, decodeString(30, "", (byte) 52).intern());
        }

        // Holds the active wallet id until the stable hardware id arrives
        final String[] walletId = {null};
        TPCSDKListener hardwareIdListener = new TPCSDKListener() {
            @Override
            public void onSuccess(TPCResult result) {
                delegateProvision(GooglePayProvisioning.this, info, walletId[0], (String) result.getData(), listener);
            }

            @Override
            public void onError(TPCSDKException e) {
                listener.onError(e);
            }
        };

        TPCSDKListener walletIdListener = new TPCSDKListener() {
            @Override
            public void onSuccess(TPCResult result) {
                walletId[0] = (String) result.getData();
                getTapAndPayManager(GooglePayProvisioning.this).getStableHardwareId(hardwareIdListener);
            }

            @Override
            public void onError(TPCSDKException e) {
                listener.onError(e);
            }
        };

        tapAndPayManager.getActiveWalletId(walletIdListener);
    }

    public static GooglePayManager getTapAndPayManager(GooglePayProvisioning provisioning)
    {
        return provisioning.tapAndPayManager;
    }


    public static String getTag() {
        return tag;
    }

	// Decodes an obfuscated string: characters are taken in pairs and looked up in keyTable.
	public static String decodeString(int decodeLen, String input, byte decodeTag) {
		char[] inputChars = null;
		if (input != null) {
			inputChars = input.toCharArray();
		}

		char[] keySegment = keyTable;
		char firstKey = keyOffset;
		char[] result = new char[decodeLen];
		int idx = 0;

		int length = decodeLen;

		if (length % 2 != 0) {
			length = length - 1;
			result[length] = (char) (inputChars[length] - decodeTag);
		}

		if (length > 1) {
			while (idx < length) {
				char currentChar = inputChars[idx];
				char nextChar = inputChars[(idx + 1)];

				if (currentChar == nextChar) {
					result[idx] = (char) (currentChar - decodeTag);
					result[(idx + 1)] = (char) (nextChar - decodeTag);
				} else {
					int firstIdx = CharMath.div(currentChar, firstKey);
					int firstTail = CharMath.mod(currentChar, firstKey);
					int secondSeg = CharMath.div(nextChar, firstKey);
					int secondTail = CharMath.mod(nextChar, firstKey);

					if (firstTail == secondTail) {
						int t10 = CharMath.prevIndex(firstIdx, firstKey);
						int e1 = CharMath.prevIndex(secondSeg, firstKey);
						int tmp1 = CharMath.mulAdd(t10, firstTail, firstKey);
						int tmp2 = CharMath.mulAdd(e1, secondTail, firstKey);
						result[idx] = keySegment[tmp1];
						result[(idx + 1)] = keySegment[tmp2];
					} else if (firstIdx == secondSeg) {
						int index2 = CharMath.prevIndex(firstTail, firstKey);
						int next2 = CharMath.prevIndex(secondTail, firstKey);
						int t13 = CharMath.mulAdd(firstIdx, index2, firstKey);
						int t14 = CharMath.mulAdd(secondSeg, next2, firstKey);
						result[idx] = keySegment[t13];
						result[(idx + 1)] = keySegment[t14];
					} else {
						int t16 = CharMath.mulAdd(firstIdx, secondTail, firstKey);
						int t17 = CharMath.mulAdd(secondSeg, firstTail, firstKey);
						result[idx] = keySegment[t16];
						result[(idx + 1)] = keySegment[t17];
					}
				}

				idx = idx + 2;
			}
		}

		return new String(result);
	}

	// Decodes a string packed as int pairs; each pair holds a block of four chars.
	public static String decodeBlocks(int[] data, int length) {
		char[] block = new char[4];
		char[] decoded = new char[data.length << 1];
		int[] key = blockKey.clone();
		for (int i = 0; i < data.length; i += 2) {
			int first = data[i];
			block[0] = (char) (first >> 16);
			block[1] = (char) first;
			int second = data[i + 1];
			block[2] = (char) (second >> 16);
			block[3] = (char) second;
			XteaBlock.crypt(block, key, false);
			int offset = i << 1;
			decoded[offset] = block[0];
			decoded[offset + 1] = block[1];
			decoded[offset + 2] = block[2];
			decoded[offset + 3] = block[3];
		}
		return new String(decoded, 0, length);
	}

	public static void initTables() {
		keyTable = new char[]{};
		keyOffset = '\u0006';
	}

	static {
		initTables();
		tag = GooglePayProvisioning.class.getName();
	}

}
