/*
 * Shows a bottom-sheet dialog offering a membership purchase, with a looping card carousel, an
 * animated gradient background, a promo banner, license links and a purchase button. onCreate
 * inflates the layout, sizes the window, and then wires the carousel, purchase button, license
 * links and promo in order. Which cards, gradients and transitions are used depends on two flags,
 * isTingApp() and isEnLanguage(), and on whether the device is a tablet. The purchase data comes
 * from a JSON value in preferences, parsed lazily into vipInfo. The carousel keeps ivCardBg and a
 * selected-card index in step so that each page change cross-fades the background from the old
 * card to the new one.
 */
package com.altatro.dict.ui.widget

import app.dict.adapter.VipInfo
import app.dict.adapter.VipPagerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.altatro.activity.PrivacyActivity
import com.altatro.dict.DictNativeApi2
import com.altatro.dict.R
import com.altatro.dict.UserSession
import com.altatro.dict.activity.pref.PurchaseWebActivity
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog
import com.altatro.recite.widget.CountIndicatorView
import com.altatro.utils.EuUtil
import codec.StringDecoder
import app.strings.WordLookup
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.resolver.config.AppUtils
import app.core.DictApplication
import resutil.DrawableLoader

/**
 * imgIndex is the list position of the card to show first. It is checked against the built card
 * list, so an out-of-range value starts at card 0.
 */
open class VIPBottomDialog(val mContext: Activity, val imgIndex: Int) : DictBaseBottomDialog(mContext) {
    val TAG = javaClass.simpleName

    open fun getAppThemeId(): Int {
        return EuUtil.getThemeResId()
    }

    /**
     * Indexed by resource index 0..7, not by list position. A non-Ting, non-English build reads
     * all eight entries, while the other builds read only indices 0..3.
     */
    val VIP_CARD_TITLES: Array<String> = if (isTingApp()) mContext.resources.getStringArray(R.array.יי) else mContext.resources.getStringArray(R.array.ˑˑ)
    val VIP_CARD_INTROS: Array<String> = if (isTingApp()) mContext.resources.getStringArray(R.array.ᵔᵔ) else mContext.resources.getStringArray(R.array.ˎˎ)
    /**
     * Appended to the purchase text from vipInfo to form the purchase button label.
     */
    val VIP_BUY: String = mContext.resources.getString(R.string.Uy)
    /**
     * Read from preferences on first access, which is setPurchaseBtn during onCreate. The result
     * is null when the stored value cannot be parsed.
     */
    val vipInfo: VIPDialogInfo? by lazy {
        getLocalVIPInfo()
    }
    /**
     * Set in setCardViewPager and replaced by playBgAnim on each card change. It stays null if the
     * layout has no such view.
     */
    var ivCardBg: ImageView? = null
    /**
     * Top margins in dp for the purchase button. The smaller one is used for Ting builds or when
     * WordLookup.debugWebView is set.
     */
    val BTN_MARGIN_TOP_MIN = 372.0
    val BTN_MARGIN_TOP_MAX = 422.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflater is cloned into a themed context so that the layout picks up the app theme
        // from getAppThemeId() rather than the activity's own theme.
        val wrapper = ContextThemeWrapper(mContext, getAppThemeId())
        setContentView(LayoutInflater.from(mContext).cloneInContext(wrapper).inflate(R.layout.ˉʾ, null, false))
        // Sizes the window before any content is wired.
        setViewConfig()
        findViewById<ImageButton>(R.id.ˎˉ)?.let {
            if (EuUtil.isTabletDevice()) {
                // The close button is tinted with a color filter only on tablets.
                it.setColorFilter(-1)
            }
            it.setOnClickListener {
                dismiss()
            }
        }

        // The card list must be built before the pager, and the pager sets up ivCardBg before any
        // page change can call playBgAnim.
        setCardViewPager(initCardInfoList())

        // This first touch of vipInfo triggers the preference read, and setPromo then reuses the
        // same parsed value.
        setPurchaseBtn()
        setLicenseBtn()
        setPromo()
    }

    /**
     * Picks the static background for the card at list position index. When isEnLanguage() is
     * true, Ting shows four cards (positions 0..3). Otherwise it shows three cards, because card 1
     * is dropped, so the three slots reuse the English drawables for positions 0, 2 and 3. Any
     * other index falls back to the first drawable.
     */
    private fun getTingCardGradientBg(index: Int): Int {
        val isLargeScreen = EuUtil.isTabletDevice()
        if (isEnLanguage()) {
            return if (isLargeScreen) {
                when (index) {
                    0 -> R.drawable.ˋʾ
                    1 -> R.drawable.ˊﾞ
                    2 -> R.drawable.ˋˆ
                    3 -> R.drawable.ˋˎ
                    else -> R.drawable.ˋʾ
                }
            } else {
                when (index) {
                    0 -> R.drawable.ˋʽ
                    1 -> R.drawable.ˊﹶ
                    2 -> R.drawable.ˋʿ
                    3 -> R.drawable.ˋˊ
                    else -> R.drawable.ˋʽ
                }
            }
        }
        return if (isLargeScreen) {
            when (index) {
                0 -> R.drawable.ˋʾ
                1 -> R.drawable.ˋˆ
                2 -> R.drawable.ˋˎ
                else -> R.drawable.ˋʾ
            }
        } else {
            when (index) {
                0 -> R.drawable.ˋʽ
                1 -> R.drawable.ˋʿ
                2 -> R.drawable.ˋˊ
                else -> R.drawable.ˋʽ
            }
        }
    }

    /**
     * Eight backgrounds per device class, keyed by list position. A non-Ting English build shows
     * only four cards, so only positions 0..3 are reached there.
     */
    private fun getEudicCardGradientBg(index: Int): Int {
        return if (EuUtil.isTabletDevice()) {
            when (index) {
                0 -> R.drawable.ˊﾞ
                1 -> R.drawable.ˋʼ
                2 -> R.drawable.ˋʾ
                3 -> R.drawable.ˋˆ
                4 -> R.drawable.ˋˉ
                5 -> R.drawable.ˋˎ
                6 -> R.drawable.ˋˑ
                7 -> R.drawable.ˋـ
                else -> R.drawable.ˊﾞ
            }
        } else {
            when (index) {
                0 -> R.drawable.ˊﹶ
                1 -> R.drawable.ˋʻ
                2 -> R.drawable.ˋʽ
                3 -> R.drawable.ˋʿ
                4 -> R.drawable.ˋˈ
                5 -> R.drawable.ˋˊ
                6 -> R.drawable.ˋˏ
                7 -> R.drawable.ˋי
                else -> R.drawable.ˊﹶ
            }
        }
    }

    /**
     * Keyed by resource index, unlike the gradient lookups. Indices 0..3 differ by flavor, while
     * 4..7 are shared and are only reached in non-Ting builds.
     */
    private fun getCardBg(index: Int): Int {
        val isTingApp = isTingApp()
        return when (index) {
            0 -> if (isTingApp) R.drawable.ˊـ else R.drawable.ˊˏ
            1 -> if (isTingApp) R.drawable.ˊˏ else R.drawable.ˊי
            2 -> if (isTingApp) R.drawable.ˊٴ else R.drawable.ˊـ
            3 -> if (isTingApp) R.drawable.ˊᴵ else R.drawable.ˊٴ
            4 -> R.drawable.ˊᐧ
            5 -> R.drawable.ˊᴵ
            6 -> R.drawable.ˊᵎ
            7 -> R.drawable.ˊᵔ
            else -> if (isTingApp) R.drawable.ˊـ else R.drawable.ˊˏ
        }
    }

    /**
     * Same resource-index keying as getCardBg. Unknown indices fall back to the index-0 icon of
     * the flavor.
     */
    private fun getCardIcon(index: Int): Int {
        val isTingApp = isTingApp()
        return when (index) {
            0 -> if (isTingApp) R.drawable.Fk else R.drawable.Ek
            1 -> if (isTingApp) R.drawable.Hk else R.drawable.Gk
            2 -> if (isTingApp) R.drawable.Jk else R.drawable.Ik
            3 -> if (isTingApp) R.drawable.Lk else R.drawable.Kk
            4 -> R.drawable.Mk
            5 -> R.drawable.Nk
            6 -> R.drawable.Ok
            7 -> R.drawable.Pk
            else -> if (isTingApp) R.drawable.Fk else R.drawable.Ek
        }
    }

    /**
     * Builds the card list from resource indices 0..7, so list positions can differ from resource
     * indices. Ting with isEnLanguage() false gets 3 cards (0, 2, 3), Ting English and non-Ting
     * English get 4 (0..3), and non-Ting non-English gets all 8.
     */
    private fun initCardInfoList(): List<VipInfo> {
        val list = ArrayList<VipInfo>()
        (0..7).forEach {
            if (it < 4) {
                if (it == 1) {
                    // This is equivalent to !isTingApp() || isEnLanguage(): card 1 is left out
                    // only for Ting when isEnLanguage() is false.
                    if (!isTingApp() || (isTingApp() && isEnLanguage())) {
                        list.add(VipInfo(VIP_CARD_TITLES[it], VIP_CARD_INTROS[it], getCardIcon(it), getCardBg(it)))
                    }
                } else {
                    list.add(VipInfo(VIP_CARD_TITLES[it], VIP_CARD_INTROS[it], getCardIcon(it), getCardBg(it)))
                }
            } else {
                if (!isTingApp() && !isEnLanguage()) {
                    if (it == 6) {
                        // The intro for card 6 is a format string filled with the same string
                        // resource in both slots.
                        val format = String.format(VIP_CARD_INTROS[it], mContext.getString(R.string.ʼ), mContext.getString(R.string.ʼ))
                        list.add(VipInfo(VIP_CARD_TITLES[it], format, getCardIcon(it), getCardBg(it)))
                    } else {
                        list.add(VipInfo(VIP_CARD_TITLES[it], VIP_CARD_INTROS[it], getCardIcon(it), getCardBg(it)))
                    }
                }
            }
        }
        return list
    }

    private fun isTingApp(): Boolean {
        // The flavor check that selects the Ting card sets, gradients and transitions, hides the
        // promo, and selects the smaller button margin.
        return AppUtils.isFlavorC(mContext)
    }

    private fun isEnLanguage(): Boolean {
        // True when the string resource R.string.ʻ equals a decoded constant. setPromo makes the
        // same comparison to decide whether to hide the promo.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == mContext.getString(R.string.ʻ)
    }

    /**
     * 关于卡片ViewPager+CountIndicator
     */
    private fun setCardViewPager(infoList: List<VipInfo>) {
        // List to show on each page
        val itemList = transformListAndAddThree(infoList)
        // number of cards
        val count = infoList.size

        // 3 pages added: 2 before the first card and 1 after the last card
        val numListItems = itemList.size

        // Pages are padded copies of the cards. With 3 cards the pages are [c1, c2, c0, c1, c2,
        // c0], so the real cards sit at pages 2..4.
        val viewPager = findViewById<ViewPager2>(R.id.pE)
        viewPager?.offscreenPageLimit = 3
        viewPager?.adapter = VipPagerAdapter(itemList)

        val countIndicatorView = findViewById<CountIndicatorView>(R.id.HE)

        // 获取传过来的第几张图，设置相应位置
        val smoothIndex = if (imgIndex in 0 until infoList.size) imgIndex else 0
        // The first real card is at page 2, after the two added pages
        val resetItem = smoothIndex + 2
        // The indicator counts real cards, not padded pages, so it gets count and the unpadded
        // index.
        countIndicatorView?.setNumberSelected(smoothIndex)
        countIndicatorView?.setNumberOfItems(count)
        countIndicatorView?.setItemSpacing(EuUtil.dp2px(mContext, 10.0))
        // Jumps without animation to the chosen card before the callback is registered.
        viewPager?.setCurrentItem(resetItem, false)

        // IntRef holders let the anonymous callback update these counters across calls.
        val realPagePosition = Ref.IntRef()
        realPagePosition.element = resetItem

        // card selected before the page change, used for the background transition
        val firstPagerListenerSelectedItem = Ref.IntRef()
        // Starts as the initial card, so if the callback reports the starting page, selectedItem
        // matches and no animation plays.
        firstPagerListenerSelectedItem.element = smoothIndex
        // 设置卡片背景
        ivCardBg = findViewById(R.id.n8)
        // Sets the static gradient for the starting card; later changes are animated by
        // playBgAnim.
        if (isTingApp()) {
            ivCardBg?.setImageDrawable(DrawableLoader.getDrawable(mContext.resources, getTingCardGradientBg(smoothIndex), null))
        } else {
            ivCardBg?.setImageDrawable(DrawableLoader.getDrawable(mContext.resources, getEudicCardGradientBg(smoothIndex), null))
        }
        viewPager?.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // With 3 cards, page 0 jumps to page 3 and page 1 jumps to page 4, which hold
                    // the same cards. This lets swiping keep going past the start.
                    if (position < 2) {
                        // the first two pages repeat the last two cards
                        realPagePosition.element = position + count
                        // The jump raises onPageSelected again with the new position. It maps to
                        // the same selectedItem, so no second animation plays.
                        viewPager.setCurrentItem(realPagePosition.element, false)
                    } else if (position == numListItems - 1) {
                        // the last page repeats the first card
                        realPagePosition.element = position - count
                        // With 3 cards, the last page (5) jumps back to page 2, which holds card
                        // 0.
                        viewPager.setCurrentItem(realPagePosition.element, false)
                    } else {
                        realPagePosition.element = position
                    }
                    // Adding count keeps the value non-negative for count of 2 or more. With 3
                    // cards, page 0 gives (0-2+3)%3 = 1 and page 5 gives 6%3 = 0.
                    val selectedItem = (position - 2 + count) % count
                    countIndicatorView?.setNumberSelected(selectedItem)
                    // Only a real card change animates, and the stored index is then updated so
                    // the next change starts from this card.
                    if (firstPagerListenerSelectedItem.element != selectedItem) {
                        playBgAnim(firstPagerListenerSelectedItem.element, selectedItem)
                        firstPagerListenerSelectedItem.element = selectedItem
                    }
                }
            })
        }
    }

    /**
     * Transitions exist only between neighbouring cards, so a larger jump is clamped to start next
     * to endIndex. For example, 0→5 plays 4→5, and a wrap from 7 to 0 plays 1→0 using the backward
     * drawable. The chosen drawable replaces ivCardBg's image and cross-fades over 500 ms.
     */
    fun playBgAnim(startIndex: Int, endIndex: Int) {
        val isTingApp = isTingApp()
        var startIndex2 = startIndex
        if (endIndex - startIndex2 > 1) {
            startIndex2 = endIndex - 1
        }
        if (startIndex2 - endIndex > 1) {
            startIndex2 = endIndex + 1
        }
        val anim = if (isTingApp) getAnimTing(startIndex2, endIndex) else getAnim(startIndex2, endIndex)
        ivCardBg?.setImageDrawable(anim)
        anim.isCrossFadeEnabled = true
        anim.startTransition(500)
    }

    /**
     * Keyed on start+1, so cases 1..8 are start indices 0..7. start < end picks the forward
     * transition and otherwise the backward one. Some starts have a single drawable. Each resource
     * must be a TransitionDrawable or the cast throws.
     */
    fun getAnim(start: Int, end: Int): TransitionDrawable {
        if (EuUtil.isTabletDevice()) {
            return when (start + 1) {
                1 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˋﹳ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˋﹳ, null)
                }) as TransitionDrawable
                2 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˆ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎʾ, null)
                }) as TransitionDrawable
                3 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˑ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˋ, null)
                }) as TransitionDrawable
                4 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᵎ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᐧ, null)
                }) as TransitionDrawable
                5 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎﾞ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎﹳ, null)
                }) as TransitionDrawable
                6 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏˆ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏʾ, null)
                }) as TransitionDrawable
                7 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏˋ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏˉ, null)
                }) as TransitionDrawable
                8 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏˑ, null) as TransitionDrawable
                else -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˋﹳ, null) as TransitionDrawable
            }
        } else {
            // On phones, start 0 has only one transition, as does start 7.
            return when (start + 1) {
                1 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˋⁱ, null) as TransitionDrawable
                2 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎʿ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎʽ, null)
                }) as TransitionDrawable
                3 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˏ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˊ, null)
                }) as TransitionDrawable
                4 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᴵ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎٴ, null)
                }) as TransitionDrawable
                5 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎﹶ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎⁱ, null)
                }) as TransitionDrawable
                6 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏʿ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏʽ, null)
                }) as TransitionDrawable
                7 -> (if (start < end) {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏˊ, null)
                } else {
                    DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏˈ, null)
                }) as TransitionDrawable
                8 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏˎ, null) as TransitionDrawable
                else -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˋⁱ, null) as TransitionDrawable
            }
        }
    }

    /**
     * Ting transitions keyed on start+1. The English set covers four cards (cases 1..4) and the
     * other set covers three (cases 1..3), matching the card counts from initCardInfoList. Every
     * resource must load as a TransitionDrawable.
     */
    fun getAnimTing(start: Int, end: Int): TransitionDrawable {
        if (isEnLanguage()) {
            return if (EuUtil.isTabletDevice()) {
                when (start + 1) {
                    1 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˉ, null) as TransitionDrawable
                    2 -> (if (start < end) {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎʼ, null)
                    } else {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˋﾞ, null)
                    }) as TransitionDrawable
                    3 -> (if (start < end) {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᵢ, null)
                    } else {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎـ, null)
                    }) as TransitionDrawable
                    4 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏʼ, null) as TransitionDrawable
                    else -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˉ, null) as TransitionDrawable
                }
            } else {
                when (start + 1) {
                    1 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˈ, null) as TransitionDrawable
                    2 -> (if (start < end) {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎʻ, null)
                    } else {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˋﹶ, null)
                    }) as TransitionDrawable
                    3 -> (if (start < end) {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᵔ, null)
                    } else {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎי, null)
                    }) as TransitionDrawable
                    4 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏʻ, null) as TransitionDrawable
                    else -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˈ, null) as TransitionDrawable
                }
            }
        } else {
            return if (EuUtil.isTabletDevice()) {
                when (start + 1) {
                    1 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˑ, null) as TransitionDrawable
                    2 -> (if (start < end) {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᵢ, null)
                    } else {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᐧ, null)
                    }) as TransitionDrawable
                    3 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏʼ, null) as TransitionDrawable
                    else -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˑ, null) as TransitionDrawable
                }
            } else {
                when (start + 1) {
                    1 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˏ, null) as TransitionDrawable
                    2 -> (if (start < end) {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎᵔ, null)
                    } else {
                        DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎٴ, null)
                    }) as TransitionDrawable
                    3 -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˏʻ, null) as TransitionDrawable
                    else -> DrawableLoader.getDrawable(mContext.resources, R.drawable.ˎˏ, null) as TransitionDrawable
                }
            }
        }
    }

    /**
     * @param itemList original item List needs to transform and add 3
     * @return transformed item List
     */
    open fun transformListAndAddThree(itemList: List<VipInfo>): List<VipInfo> {
        // Adds two copies before the cards and one after, giving count+3 pages. Page i holds card
        // (i+count-2)%count. The list must not be empty, because % by zero throws. With one card,
        // (i-1)%1 stays 0, so every page holds that card.
        val urlList: MutableList<VipInfo> = ArrayList()
        // number of cards
        val count = itemList.size
        for (i in 0..count + 2) {
            urlList.add(itemList[(i + count - 2) % count])
        }
        return urlList
    }

    /**
     * 许可协议按钮
     */
    private fun setLicenseBtn() {
        // Both links open PrivacyActivity with a different string resource from the com.altatro R
        // class.
        findViewById<TextView>(R.id.EC)?.setOnClickListener {
            PrivacyActivity.openPrivacyPage(mContext.getString(com.altatro.R.string.Ew), mContext, false)
        }
        findViewById<TextView>(R.id.GC)?.setOnClickListener {
            PrivacyActivity.openPrivacyPage(mContext.getString(com.altatro.R.string.zw), mContext, false)
        }
    }

    /**
     * 促销按钮
     */
    private fun setPromo() {
        val tvPromo: TextView? = findViewById(R.id.FC)
        // When R.string.ʻ equals the decoded constant, the promo container is removed entirely,
        // and the text and layout listener are never set.
        when (mContext.getString(R.string.ʻ)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                findViewById<LinearLayout>(R.id.no)?.visibility = View.GONE
            }
            else -> {
                // 隐藏背景
                if (vipInfo?.promo?.length == 0) {
                    findViewById<LinearLayout>(R.id.no)?.visibility = View.INVISIBLE
                }
                tvPromo?.text = vipInfo?.promo
                // 计算promo多行时候边距大小
                tvPromo?.viewTreeObserver?.addOnGlobalLayoutListener {
                    if (tvPromo.lineCount > 1) {
                        val layoutParams = tvPromo.layoutParams as LinearLayout.LayoutParams
                        // dp2px converts the negative dp value to pixels, pulling the wrapped
                        // promo 16 dp to the left.
                        layoutParams.leftMargin = EuUtil.dp2px(mContext, -16.0)
                        tvPromo.layoutParams = layoutParams
                        tvPromo.background = mContext.getDrawable(R.drawable.ˊⁱ)
                    }
                }
            }
        }
        // ting 隐藏促销
        if (isTingApp()) {
            // Runs after the branches above, so a Ting build hides the promo whatever those
            // branches did.
            findViewById<LinearLayout>(R.id.no)?.visibility = View.GONE
        }
    }

    /**
     * 购买按钮
     */
    private fun setPurchaseBtn() {
        // The label changes only when the button text from vipInfo is non-empty. Otherwise the
        // layout's own text stays.
        if (vipInfo?.purchaseButtonInfo?.length ?: 0 > 0) {
            findViewById<AppButton>(R.id.יˈ)?.text = "${vipInfo?.purchaseButtonInfo}$VIP_BUY"
        }
        // The detail row is hidden here, yet it still gets a click listener below.
        findViewById<LinearLayout>(R.id.ˏʾ)?.visibility = View.GONE
        findViewById<AppButton>(R.id.יˈ)?.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // The top margin is chosen in dp and converted to pixels, then written back so the
            // ConstraintLayout applies it.
            val topMargin = if (WordLookup.debugWebView || isTingApp()) BTN_MARGIN_TOP_MIN else BTN_MARGIN_TOP_MAX
            layoutParams.topMargin = EuUtil.dp2px(mContext, topMargin)
            this.layoutParams = layoutParams
        }
        findViewById<AppButton>(R.id.יˈ)?.setOnClickListener {
            // With no parsed vipInfo, the click shows a toast with a decoded message and opens
            // nothing.
            if (vipInfo == null) {
                Toast.makeText(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val userVipKey: String = vipInfo!!.vipKey
            // When not logged in, DictNativeApi2's cancelPending runs first, and the purchase
            // opens only if its callback reports success. A false result leaves the dialog open.
            if (!UserSession.isLoggedIn()) {
                DictNativeApi2.getInstance().cancelPending {
                        suc, _ ->
                    if (suc) {
                        openDirectPurchase(userVipKey)
                    }
                }
            } else {
                //直接跳结算页
                openDirectPurchase(userVipKey)
            }
        }
        findViewById<LinearLayout>(R.id.ˏʾ)?.setOnClickListener {
            openPurchaseWithDetail()
        }
    }

    /**
     * Starts PurchaseWebActivity with two extras under decoded keys: a true flag and the
     * membership key. Request code 1237 is shared with openPurchaseWithDetail. When the activity
     * is embedded, its parent starts the intent so the result goes to the parent, and then the
     * dialog closes.
     */
    open fun openDirectPurchase(userVipKey: String) {
        val intent1 = Intent(mContext, PurchaseWebActivity::class.java)
        intent1.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        intent1.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), userVipKey)
        if (mContext.parent != null) {
            mContext.parent.startActivityForResult(intent1, 1237)
        } else {
            mContext.startActivityForResult(intent1, 1237)
        }
        this@VIPBottomDialog.dismiss()
    }

    /**
     * Same launch as openDirectPurchase but without extras.
     */
    open fun openPurchaseWithDetail() {
        val intent1 = Intent(mContext, PurchaseWebActivity::class.java)
        if (mContext.parent != null) {
            mContext.parent.startActivityForResult(intent1, 1237)
        } else {
            mContext.startActivityForResult(intent1, 1237)
        }
        dismiss()
    }

    /**
     * 设置dialog全宽
     */
    private fun setViewConfig() {
        // The window width is set to the measured screen width and the height to MATCH_PARENT.
        window?.setLayout(EuUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()
    }

    /**
     * Reads one JSON string from DictApplication.prefs and takes four string fields. If the value
     * is missing, is not a JSON object, or lacks any of the keys, the parse or a getString throws,
     * and the catch returns null.
     */
    fun getLocalVIPInfo(): VIPDialogInfo? {
        try {
            val serialized = DictApplication.prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            val jsonObject = JSONObject(serialized)
            val purchaseButtonInfo = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val vipKey = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val promo = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val promoUrl = jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return VIPDialogInfo(purchaseButtonInfo, vipKey, promo, promoUrl)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Calls expand() again, as setViewConfig does, whenever the orientation changes.
     */
    override fun onScreenOrientationChanged() {
        expand()
    }
}
