package androidx.asynclayoutinflater;

/**
 * Resource mapping.
 */
public final class R {

	private R() {}

	/**
	 * Attribute resource identifiers.
	 */
	public static final class attr {

		public static int ʻ = 2130968644;
		public static int ʼ = 2130969186;
		public static int ʽ = 2130969188;
		public static int ʾ = 2130969189;
		public static int ʿ = 2130969190;
		public static int ˆ = 2130969191;
		public static int ˈ = 2130969192;
		public static int ˉ = 2130969193;
		public static int ˊ = 2130969195;
		public static int ˋ = 2130969196;
		public static int ˎ = 2130969197;
		public static int ˏ = 2130970234;

		private attr() {}
	}


	/**
	 * Color resource identifiers.
	 */
	public static final class color {

		public static int ʻ = 2131100223;
		public static int ʼ = 2131100224;
		public static int ʽ = 2131100314;
		public static int ʾ = 2131100325;

		private color() {}
	}


	/**
	 * Dimension resource identifiers.
	 */
	public static final class dimen {

		public static int ʻ = 2131165302;
		public static int ʼ = 2131165303;
		public static int ʽ = 2131165304;
		public static int ʾ = 2131165305;
		public static int ʿ = 2131165306;
		public static int ˆ = 2131165307;
		public static int ˈ = 2131165308;
		public static int ˉ = 2131165734;
		public static int ˊ = 2131165735;
		public static int ˋ = 2131165736;
		public static int ˎ = 2131165737;
		public static int ˏ = 2131165738;
		public static int ˑ = 2131165739;
		public static int י = 2131165740;
		public static int ـ = 2131165741;
		public static int ٴ = 2131165742;
		public static int ᐧ = 2131165743;
		public static int ᴵ = 2131165744;
		public static int ᵎ = 2131165745;
		public static int ᵔ = 2131165746;
		public static int ᵢ = 2131165747;
		public static int ⁱ = 2131165748;

		private dimen() {}
	}


	/**
	 * Drawable resource identifiers.
	 */
	public static final class drawable {

		public static int ʻ = 2131232592;
		public static int ʼ = 2131232593;
		public static int ʽ = 2131232594;
		public static int ʾ = 2131232595;
		public static int ʿ = 2131232596;
		public static int ˆ = 2131232597;
		public static int ˈ = 2131232598;
		public static int ˉ = 2131232599;
		public static int ˊ = 2131232601;
		public static int ˋ = 2131232602;
		public static int ˎ = 2131232603;
		public static int ˏ = 2131232604;

		private drawable() {}
	}


	/**
	 * ID resource identifiers.
	 */
	public static final class id {

		public static int ʻ = 2131361864;
		public static int ʼ = 2131361869;
		public static int ʽ = 2131361879;
		public static int ʾ = 2131361892;
		public static int ʿ = 2131361896;
		public static int ˆ = 2131361992;
		public static int ˈ = 2131362026;
		public static int ˉ = 2131362315;
		public static int ˊ = 2131362760;
		public static int ˋ = 2131362864;
		public static int ˎ = 2131362871;
		public static int ˏ = 2131362939;
		public static int ˑ = 2131362948;
		public static int י = 2131363274;
		public static int ـ = 2131363275;
		public static int ٴ = 2131363604;
		public static int ᐧ = 2131363614;
		public static int ᐧᐧ = 2131364440;
		public static int ᴵ = 2131363618;
		public static int ᴵᴵ = 2131364445;
		public static int ᵎ = 2131363619;
		public static int ᵔ = 2131363915;
		public static int ᵢ = 2131363918;
		public static int ⁱ = 2131364366;
		public static int ﹳ = 2131364367;
		public static int ﹶ = 2131364368;
		public static int ﾞ = 2131364381;
		public static int ﾞﾞ = 2131364383;

		private id() {}
	}


	/**
	 * Integer resource identifiers.
	 */
	public static final class integer {

		public static int ʻ = 2131427362;

		private integer() {}
	}


	/**
	 * Layout resource identifiers.
	 */
	public static final class layout {

		public static int ʻ = 2131559167;
		public static int ʼ = 2131559168;
		public static int ʽ = 2131559175;
		public static int ʾ = 2131559176;
		public static int ʿ = 2131559180;
		public static int ˆ = 2131559181;

		private layout() {}
	}


	/**
	 * String resource identifiers.
	 */
	public static final class string {

		public static int ʻ = 2131888494;

		private string() {}
	}


	/**
	 * Style resource identifiers.
	 */
	public static final class style {

		public static int ʻ = 2131952154;
		public static int ʼ = 2131952155;
		public static int ʽ = 2131952157;
		public static int ʾ = 2131952160;
		public static int ʿ = 2131952162;
		public static int ˆ = 2131952432;
		public static int ˈ = 2131952433;

		private style() {}
	}


	/**
	 * Styleable resource identifiers.
	 */
	public static final class styleable {

		public static int ʻʻ = 2;
		public static int ʼ = 0;
		public static int ʼʼ = 4;
		public static int ʽ = 1;
		public static int ʽʽ = 3;
		public static int ʾ = 2;
		public static int ʾʾ = 6;
		public static int ʿ = 3;
		public static int ʿʿ = 5;
		public static int ˆ = 4;
		public static int ˆˆ = 8;
		public static int ˈˈ = 10;
		public static int ˉ = 0;
		public static int ˉˉ = 9;
		public static int ˊ = 1;
		public static int ˋ = 2;
		public static int ˋˋ = 11;
		public static int ˎ = 3;
		public static int ˎˎ = 1;
		public static int ˏ = 4;
		public static int ˏˏ = 0;
		public static int ˑ = 5;
		public static int י = 6;
		public static int ــ = 7;
		public static int ٴ = 0;
		public static int ᐧ = 1;
		public static int ᐧᐧ = 0;
		public static int ᴵ = 2;
		public static int ᴵᴵ = 1;
		public static int ᵎ = 3;
		public static int ᵔ = 4;
		public static int ᵢ = 5;
		public static int ⁱ = 6;
		public static int ﹳ = 7;
		public static int ﹶ = 8;
		public static int ﾞ = 9;
		public static int[] ʻ = { 16843173, 16843551, 16844359, 2130968644, 2130969332 };
		public static int[] ˈ = { 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194 };
		public static int[] ـ = { 16844082, 16844083, 16844095, 16844143,	16844144, 2130969186,
		                          2130969195, 2130969196, 2130969197, 2130970234 };
		public static int[] ﾞﾞ = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
		                           16844048, 16844049, 16844050, 16844051 };
		public static int[] ˊˊ = { 16843173, 16844052 };

		private styleable() {}
	}

}
