/*
 * Gives each distribution channel a fixed integer id and converts between the two. getValue and
 * getStringValue expose the id as an int or as a decimal string; CommonUtils.isPopSDKPayWindow
 * uses the string form as the key it looks up in the server's JSON config. getChannelById goes the
 * other way by comparing the id against a fixed chain of constants.
 */
package com.pay.enums;

public enum ChannelEnum {
	/**
	 * Ids are neither contiguous nor in declaration order: the SOUGOU constants (1041–1044) come
	 * after 1048, TEST_CHANNEL is 1099 and YI_JIE is 3000. No two constants here share an id, but
	 * nothing in the code checks this, and a duplicate would make getValue ambiguous for reverse
	 * lookups.
	 */
	SANWANG_MUBAO(1005), LIAN_TONG(1000), DIAN_XIN(1001), MI_GU(1003), MM(1002), PI_PA_WANG(1007), SHANG_HAI_2345(
			1008), YOU_KU(1009), QI_KE_CHUANG_XIANG(1010), KOUDAI_BUS(1011), BEIJING_QIANCHI(
			1012), BEIJING_ENDU(1013), TENCENT_YIYIONG_SHICHANG(1014), TENCENT_GAME_CENTER(
			1015), TENCENT_YINGYONG_BAO(1016), BAIDU_DUO_KU(1017), BAIDU_91(
			1018), BAIDU_TIEBA(1019), BAIDU_SHOUJI_ZHUSHOU(1020), KUGOU(1021), ALI(
			1022), NING_MENG(1023), YOU_YI(1024), YI_JIE(3000), LE_SHI(1025), JIN_LI(
			1026), LI_QU_MARKET(1027), YING_YONG_HUI(1028), AN_ZHI(1029), BAO_RUAN_KE_JI(
			1030), MU_ZHI_WAN(1031), Qi_HOO_360(1032), AI_QI_YI(1033), HUA_WEI(
			1034), MEI_ZU(1035), Vivo(1036), OPPO(1037), XIAO_MI(1038), LIAN_XIANG(
			1039), COOLPAD(1040), TEST_CHANNEL(1099), ZTE(1045), SAMSUNG(1046), FTNN_4399(
			1047), YOS(1048), SOUGOU_PC(1041), SOUGOU_SOUSUO(1042), SOUGOU_ZHUSHOU(
			1043), SOUGOU_SHOUYOU(1044),

	/**
	 * TEST closes the constant list; its id 2000 lies outside the 1000–1099 range used by most
	 * channels.
	 */
	TEST(2000);

	/**
	 * Fixed per constant at construction and never changed afterwards.
	 */
	private final int val;

	/**
	 * Tests the id against LIAN_TONG, DIAN_XIN and so on down to MU_ZHI_WAN, one after another,
	 * and returns the first constant whose value is equal. Any id the chain does not test falls
	 * through to MI_GU, so the method never returns null. For example, 1025 gives LE_SHI and 1003
	 * gives MI_GU. So do 1005 (SANWANG_MUBAO), 1034 (HUA_WEI), 2000 (TEST) and an unknown 9999,
	 * which all come back as MI_GU.
	 */
	public static ChannelEnum getChannelById(int c) {
		// A constant added to the enum can only be returned here once it has its own comparison in
		// this chain, placed before the final MI_GU fallback.
		return c == ChannelEnum.LIAN_TONG.getValue() ? ChannelEnum.LIAN_TONG
				: c == ChannelEnum.DIAN_XIN.getValue() ? ChannelEnum.DIAN_XIN
						: c == ChannelEnum.MI_GU.getValue() ? ChannelEnum.MI_GU
								: c == ChannelEnum.MM.getValue() ? ChannelEnum.MM
										: c == ChannelEnum.PI_PA_WANG
												.getValue() ? ChannelEnum.PI_PA_WANG
												: c == ChannelEnum.SHANG_HAI_2345
														.getValue() ? ChannelEnum.SHANG_HAI_2345
														: c == ChannelEnum.YOU_KU
																.getValue() ? ChannelEnum.YOU_KU
																: c == ChannelEnum.QI_KE_CHUANG_XIANG
																		.getValue() ? ChannelEnum.QI_KE_CHUANG_XIANG
																		: c == ChannelEnum.KOUDAI_BUS
																				.getValue() ? ChannelEnum.KOUDAI_BUS
																				: c == ChannelEnum.BEIJING_QIANCHI
																						.getValue() ? ChannelEnum.BEIJING_QIANCHI
																						: c == ChannelEnum.BEIJING_ENDU
																								.getValue() ? ChannelEnum.BEIJING_ENDU
																								: c == ChannelEnum.TENCENT_YIYIONG_SHICHANG
																										.getValue() ? ChannelEnum.TENCENT_YIYIONG_SHICHANG
																										: c == ChannelEnum.TENCENT_GAME_CENTER
																												.getValue() ? ChannelEnum.TENCENT_GAME_CENTER
																												: c == ChannelEnum.TENCENT_YINGYONG_BAO
																														.getValue() ? ChannelEnum.TENCENT_YINGYONG_BAO
																														: c == ChannelEnum.BAIDU_DUO_KU
																																.getValue() ? ChannelEnum.BAIDU_DUO_KU
																																: c == ChannelEnum.BAIDU_91
																																		.getValue() ? ChannelEnum.BAIDU_91
																																		: c == ChannelEnum.BAIDU_TIEBA
																																				.getValue() ? ChannelEnum.BAIDU_TIEBA
																																				: c == ChannelEnum.BAIDU_SHOUJI_ZHUSHOU
																																						.getValue() ? ChannelEnum.BAIDU_SHOUJI_ZHUSHOU
																																						: c == ChannelEnum.KUGOU
																																								.getValue() ? ChannelEnum.KUGOU
																																								: c == ChannelEnum.ALI
																																										.getValue() ? ChannelEnum.ALI
																																										: c == ChannelEnum.NING_MENG
																																												.getValue() ? ChannelEnum.NING_MENG
																																												: c == ChannelEnum.YOU_YI
																																														.getValue() ? ChannelEnum.YOU_YI
																																														: c == ChannelEnum.YI_JIE
																																																.getValue() ? ChannelEnum.YI_JIE
																																																: c == ChannelEnum.LE_SHI
																																																		.getValue() ? ChannelEnum.LE_SHI
																																																		: c == ChannelEnum.JIN_LI
																																																				.getValue() ? ChannelEnum.JIN_LI
																																																				: c == ChannelEnum.LI_QU_MARKET
																																																						.getValue() ? ChannelEnum.LI_QU_MARKET
																																																						: c == ChannelEnum.YING_YONG_HUI
																																																								.getValue() ? ChannelEnum.YING_YONG_HUI
																																																								: c == ChannelEnum.AN_ZHI
																																																										.getValue() ? ChannelEnum.AN_ZHI
																																																										: c == ChannelEnum.BAO_RUAN_KE_JI
																																																												.getValue() ? ChannelEnum.BAO_RUAN_KE_JI
																																																												: c == ChannelEnum.MU_ZHI_WAN
																																																														.getValue() ? ChannelEnum.MU_ZHI_WAN
																																																														: ChannelEnum.MI_GU;
	}

	/**
	 * Enum constructors are private; each constant passes its channel id here exactly once, when
	 * the class loads.
	 */
	private ChannelEnum(int _val) {
		val = _val;
	}

	/**
	 * This int is the value getChannelById compares against.
	 */
	public int getValue() {
		return val;
	}

	/**
	 * Concatenating with an empty string gives the plain decimal form, e.g. LE_SHI gives "1025",
	 * which is the key format the channel config JSON uses.
	 */
	public String getStringValue() {
		return val + "";
	}
}
