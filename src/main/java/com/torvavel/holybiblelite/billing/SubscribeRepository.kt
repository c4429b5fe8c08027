/*
 * Owns the Play Billing connection and turns its results into app state. Connecting triggers
 * onBillingSetupFinished, which runs queryProducts and queryPurchases. Product details and
 * purchase history are published through LiveData. Every purchase list, whether from a query or
 * from the purchase listener, passes through processPurchases into acknowledgePurchase. That step
 * updates AdConfigManager and subscribedLiveData, acknowledges unacknowledged purchases and emits
 * the list to purchasesFlow, which the init block feeds to PurchaseStatusCollector for storage.
 * Most work runs on ioScope, and both query methods first start the connection when the client is
 * not ready.
 */
package com.torvavel.holybiblelite.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdConfigManager
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.dao.room.AppDao
import com.torvavel.holybiblelite.dao.room.AppDataBase
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.prayer.muslim.subscribe.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The suppression covers this single instance, which holds a BillingClient built from the
 * application instance.
 */
@SuppressLint("StaticFieldLeak")
object SubscribeRepository : BillingClientStateListener {


  /**
   * Queried as the one "inapp" product in createLifetimeProductParams; every other queried id is a
   * subscription.
   */
  private const val ONE_TIME_PRODUCT = "aiquran_pro_lifetime"

  private val productIds = listOf(
          "annual-subscription",
          ONE_TIME_PRODUCT
  )


  /**
   * SupervisorJob stops one failed child coroutine from cancelling the scope, so later queries and
   * the collection started in init keep running.
   */
  private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * Built lazily on first use, so the purchase listener is attached before any connection starts.
   * Only OK results reach processPurchases, so cancelled or failed purchase attempts leave state
   * unchanged.
   */
  private  val billingClient by lazy {
    BillingClient.newBuilder(BibleApp.instance)
            .setListener {billingResult, mutableList ->
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
            StringBuilder().append("onPurchasesUpdated: $responseCode $debugMessage")
            if (responseCode == BillingResponseCode.OK) {
                // Both branches pass the list on; a null list is then dropped by processPurchases
                // rather than treated as "no purchases".
                if (mutableList == null) {
                    processPurchases(null)
                } else {
                    processPurchases(mutableList)
                }
            }
        }
        .enablePendingPurchases()
        .build()
  }


  /**
   * Starts as an empty list. As a StateFlow it skips a value equal to the current one, so emitting
   * an equal list does not reach PurchaseStatusCollector again.
   */
  private val purchasesFlow = MutableStateFlow(emptyList<Purchase>())

  private val purchasesReadOnlyFlow = purchasesFlow.asStateFlow()

  /**
   * Returns at once on null. Otherwise acknowledgement runs in a new ioScope coroutine, so callers
   * return before AdConfigManager, the LiveData or the flow change.
   */
  private fun processPurchases(purchasesList: List<Purchase>?){
     StringBuilder().append("processPurchases: ${purchasesList?.size} purchase(s)")
      if (null == purchasesList) {
          return
      } else {
          ioScope.launch {
              acknowledgePurchase(purchasesList)

          }
      }

  }

  fun getPurchasesFlow(): StateFlow<List<Purchase>>{
    return purchasesReadOnlyFlow
  }

  /**
   * Shared with PurchaseStatusCollector, which writes SubscriptionStatus rows through it.
   */
  internal val dataDao: AppDao = AppDataBase.database.dataDao()

  private val billingResultEvent = SingleLiveEvent<BillingFlowParams>()


  // isSubscribe
  val subscribedLiveData = MutableLiveData<Boolean?>()

  private val subscribedFlow = MutableStateFlow<Boolean?>(false)


  /**
   * Filled by queryProducts from both detail queries and posted as productDetailsLiveData's value;
   * it is cleared before each refresh.
   */
  private var productDetailsMap = HashMap<String, ProductDetails>()
  // productId -> productDetail
  val productDetailsLiveData = MutableLiveData<Map<String, ProductDetails>?>()

  /**
   * Receives the subscription purchase history from queryProducts; the value is null when the
   * query returned no list.
   */
  val purchaseHistoryLiveData = MutableLiveData<List<PurchaseHistoryRecord>?>()

  /** Collects purchase information via a flow and processes it accordingly **/
  init {
    // Collection starts when the object is first used and runs for the life of ioScope. It sits
    // after purchasesFlow and dataDao so that both exist, in declaration order, before it runs.
    ioScope.launch {
      getPurchasesFlow().collect(PurchaseStatusCollector)

    }
  }

  /**
   * 回调
   * @param billingResult
   *
   */
  override fun onBillingSetupFinished( billingResult: BillingResult) {
    val responseCode = billingResult.responseCode
    val debugMessage = billingResult.debugMessage
     StringBuilder().append("onBillingSetupFinished: $responseCode , $debugMessage")

    // On success the product and purchase queries run now that the client is ready. On failure the
    // purchase list is reset to empty and subscribed is posted false. The empty list reaches the
    // collector, which deletes the stored rows, only when the current list was non-empty.
    if (responseCode == BillingResponseCode.OK) {
      queryProducts()
      queryPurchases()
    } else {
        ioScope.launch {
            purchasesFlow.emit(ArrayList())
        }
        subscribedLiveData.postValue(false)
    }

  }

  /**
   * No reconnection happens here; the next queryProducts or queryPurchases call sees isReady false
   * and starts a new connection.
   */
  override fun onBillingServiceDisconnected() {

  }
    /**
     * Refuses a product already found in the purchase state. Otherwise it needs loaded details for
     * productId and launches the billing flow with the offer at selectedPosition; for example, 0
     * picks the first entry of subscriptionOfferDetails.
     */
    fun purchaseProduct(activity: Activity, selectedPosition: Int, productId: String) {
        val findPurchase = findPurchase(purchasesReadOnlyFlow.value, productId)
        val isProductOnDevice = findPurchase != null
         StringBuilder().append("$productId -  isProductOnDevice: $isProductOnDevice")
        if (isProductOnDevice) {
             StringBuilder().append("User is trying to top up: $productId. ")
            ToastUtils.showToast(BibleApp.instance.getString(R.string.this_product_is_already_owned))
        } else {
            // Details exist only after queryProducts has posted them; before that the user gets
            // the connection tip toast.
            val productDetails = productDetailsLiveData.getValue()?.get(productId)

            if (productDetails != null) {
                val productDetailsOfferTokenList =
                    productDetails.subscriptionOfferDetails
                var offerToken: String? = null
                // A product without subscription offers leaves offerToken null, so no flow is
                // launched and no message is shown. selectedPosition must be a valid index into
                // the offer list, or get throws.
                if (productDetailsOfferTokenList != null) {
                    offerToken =  productDetailsOfferTokenList.get(selectedPosition).offerToken
                }
                if (offerToken != null) {
                    val productDetailsParamsList = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                    ).build()
                    if (productDetailsParamsList != null) {
                        launchBillingFlow(activity, productDetailsParamsList)
                    }
                }
            } else {
                ToastUtils.showToast(BibleApp.instance.getString(R.string.billing_service_connect_tip))
            }

        }
    }

    /**
     * Builds a one-element query for the lifetime product with type "inapp".
     */
    private fun createLifetimeProductParams():QueryProductDetailsParams {
        val products = arrayListOf<QueryProductDetailsParams.Product>()
        val lifetimeProduct = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(ONE_TIME_PRODUCT)
                .setProductType("inapp")
                .build()
        products.add(lifetimeProduct)

        return QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
    }

    /**
     * Queries three subscription ids with type "subs" in one request, so their details arrive in a
     * single list.
     */
    private fun createSubscriptionProductParams():QueryProductDetailsParams {
        val products = arrayListOf<QueryProductDetailsParams.Product>()

        val yearlySubscribe = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("annual-subscription")
                    .setProductType("subs")
                    .build()
        products.add(yearlySubscribe)

        val monthlySubscribe = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("monthly-subscription")
                .setProductType("subs")
                .build()
        products.add(monthlySubscribe)

        val diamond = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("dradatia")
                .setProductType("subs")
                .build()
        products.add(diamond)

        return QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build()
    }

    /**
     * 这将启动结帐流调用
     * @param activity
     * @param flowParams
     * @return responseCode
     */
    private fun launchBillingFlow(activity: Activity, flowParams: BillingFlowParams): Int {
        // 只读取就绪状态，不影响是否启动结帐流
        billingClient.isReady
        // The response code only reports whether the flow started; the purchase result arrives
        // later through the listener set on billingClient.
        val billingResult = billingClient.launchBillingFlow(activity, flowParams)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        StringBuilder().append("launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * Matches only each purchase's first product id and requires purchaseState 1, so a purchase in
     * any other state does not count as owned. A purchase with no product ids throws at get(0).
     */
    private fun findPurchase(mutableList: List<Purchase>?, productId: String) : Purchase? {
        return mutableList?.firstOrNull {
            it
                    .products
                    .get(0) == productId && it.purchaseState == 1
        }
    }

    // 确认购买处理
    private fun onAcknowledgeStatus(acknowledgeResult: Int) {

    }

    /**
     * Callers run this inside a coroutine because acknowledgePurchase on the client is a
     * suspending extension.
     */
    private suspend fun acknowledgePurchase(purchasesList: List<Purchase>)  {
        // An empty list means no purchases, so the flow gets the empty list and both
        // AdConfigManager and subscribedLiveData are set to not subscribed.
        if (purchasesList.isEmpty()) {
            ioScope.launch {
                // 0 个商品则代表没有订阅
                purchasesFlow.emit(purchasesList)
            }

            LogUtils.saveLog("【订阅】 暂无订阅")
            AdConfigManager.setSubscribed(false)
            // 更新订阅的LiveData
            subscribedLiveData.postValue(false)
            onAcknowledgeStatus(2)
            return
        }

        // For example, a list with one purchase in state 1 and one in another state gives
        // isPurchased true, and subscribeProductId becomes the first product id of the state-1
        // purchase. With no state-1 purchase the product id is null.
        val isPurchased = purchasesList
            .any { it.purchaseState == 1 }
        val subscribeProductId =  purchasesList.firstOrNull {it.purchaseState == 1}?.products?.firstOrNull()
        AdConfigManager.setSubscribedProduct(subscribeProductId)
        // These updates run in a separate coroutine, so they may finish before or after the
        // acknowledgements below.
        ioScope.launch {
            if (isPurchased) {
                LogUtils.saveLog("【订阅】 已订阅")
            } else {
                LogUtils.saveLog("【订阅】 暂无订阅")
                // 证明是过期或者没订阅
            }
            AdConfigManager.setSubscribed(isPurchased)
            purchasesFlow.emit(purchasesList)
            // 更新订阅的LiveData
            subscribedLiveData.postValue(isPurchased)
        }

        // Acknowledgements run one after another in this coroutine, each suspending until Play
        // Billing answers; purchases already acknowledged are skipped.
        purchasesList.forEach {
           StringBuilder().append("it.productList:$it")
            if (!it.isAcknowledged) {
                // Only (non-consumable) products can be acknowledged; not consumables.
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(it.purchaseToken)
                        .build()

                val billingResult = billingClient.acknowledgePurchase(acknowledgeParams)
                val responseCode = BillingResponseCodes.toResponseCode(billingResult.responseCode)

                 StringBuilder().append("Acknowledge result - token: ${it.purchaseToken}")

                // Branches follow the BillingResponseCodes sets, and a code in none of them that
                // is also not 500 does nothing. For example, code 7 is only logged, while code 3
                // or 500 reports status 3.
                when {
                    BillingResponseCodes.isOk(responseCode) -> {
                        onAcknowledgeStatus(1)
                         StringBuilder().append("Acknowledge success - token: ${it.purchaseToken}")
                    }
                    BillingResponseCodes.isItemAlreadyOwned(responseCode) -> {
                         StringBuilder().append("Token ${it.purchaseToken} is already owned.")
                    }
                    BillingResponseCodes.isGenericError(responseCode) -> {
                        // 这里不做处理
                    }
                    BillingResponseCodes.isRetryableError(responseCode) ||
                            BillingResponseCodes.isItemNotSupported(responseCode) ||
                            responseCode == 500 -> {
                        onAcknowledgeStatus(3)
                         StringBuilder().append("Failed to acknowledge for token ${it.purchaseToken} - code: $responseCode, message: ${billingResult.debugMessage}")
                    }
                }
            }else{
                 StringBuilder().append("acknowledgePurchase Token ${it.purchaseToken} is already owned.")
                onAcknowledgeStatus(1)
            }
        }


    }


    /**
     * The response code is only logged; callers see only the details list, which can be null.
     */
    private suspend fun fetchProduct(productId: QueryProductDetailsParams): List<ProductDetails>? {

        return billingClient.queryProductDetails(productId)
            .let {billingResult ->
                val responseCode =  BillingResponseCodes.toResponseCode(billingResult.billingResult.responseCode)
                val debugMessage = billingResult.billingResult.debugMessage

                Log.wtf("SubscribeRepository","fetchProduct onProductDetailsResponse: $productId code:$responseCode $debugMessage")

                StringBuilder().append("fetchProduct onProductDetailsResponse list: ${billingResult.productDetailsList}")

                billingResult.productDetailsList

            }
    }

    /**
     * Returns the purchase list whatever the response code was; the code is only logged.
     */
    private suspend fun fetchPurchase(param: QueryPurchasesParams):List<Purchase>{
        return billingClient.queryPurchasesAsync(param).let {
                val responseCode =  BillingResponseCodes.toResponseCode(it.billingResult.responseCode)
                val debugMessage = it.billingResult.debugMessage
                Log.wtf("SubscribeRepository","fetchPurchase onPurchaseResponse: $responseCode $debugMessage")

                StringBuilder().append("fetchPurchase onPurchaseResponse list: ${it.purchasesList}")
                it.purchasesList

            }

    }

    /**
     * Same shape as fetchPurchase but for history records; the returned list can be null.
     */
    private suspend fun fetchPurchaseHistory(param: QueryPurchaseHistoryParams): List<PurchaseHistoryRecord>?{
        return billingClient.queryPurchaseHistory(param).let {
                val responseCode =  BillingResponseCodes.toResponseCode(it.billingResult.responseCode)
                val debugMessage = it.billingResult.debugMessage
                Log.wtf("SubscribeRepository","fetchPurchaseHistory onPurchaseResponse: $responseCode $debugMessage")

                StringBuilder().append("fetchPurchaseHistory onPurchaseResponse list: ${it.purchaseHistoryRecordList}")
                it.purchaseHistoryRecordList

        }
    }

    /**
     * When the client is not ready this only starts the connection; onBillingSetupFinished then
     * calls this again on success.
     */
    fun queryPurchases(){
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        } else {
            ioScope.launch {
                // 订阅信息，
                val inApPurchaseResult = async {
                    val param = QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build()
                    fetchPurchase(param)
                }
                val subsPurchaseResult = async {
                    val param = QueryPurchasesParams.newBuilder()
                        .setProductType("subs")
                        .build()
                    fetchPurchase(param)
                }
                // 如果不喜欢这个逻辑，除了简单逻辑和rxJava以外,也可以用，awaitAll等待多个call完毕的操作
                val list = mutableListOf<Purchase>()
                list.addAll(inApPurchaseResult.await())
                list.addAll(subsPurchaseResult.await())
                processPurchases(list)
            }
        }
    }

    /**
     * Follows the same connection rule as queryPurchases. When ready, three queries run
     * concurrently: lifetime details, subscription details and subscription purchase history.
     */
    fun queryProducts() {
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        } else {
            // 线程不同步，不安全
            productDetailsMap.clear()
            ioScope.launch {
                // 返回的是结果
                val inAppProductDeferred = async {
                    fetchProduct(createLifetimeProductParams())
                }
                val subsProductDeferred = async {
                    fetchProduct(createSubscriptionProductParams())
                }
                // 订阅历史

                val inAppPurchaseHistoryDeferred = async {
                    val param = QueryPurchaseHistoryParams.newBuilder()
                        .setProductType("subs")
                        .build()
                    fetchPurchaseHistory(param)
                }
                // Results merge into one map keyed by productId. A later put for the same id
                // replaces the earlier one, so subscription details win over in-app details for a
                // shared id.
                inAppProductDeferred.await()?.let {subsProductList ->
                    subsProductList.forEach {productDetails ->
                        val productId = productDetails.productId
                        productDetailsMap.put(productId, productDetails)
                    }
                }
                subsProductDeferred.await()?.let {subsProductList ->
                    subsProductList.forEach {productDetails ->
                        val productId = productDetails.productId
                        productDetailsMap.put(productId, productDetails)
                    }
                }
                // History is posted before details. Both are posted even when a query returned
                // null; the details map may then be empty.
                purchaseHistoryLiveData.postValue(inAppPurchaseHistoryDeferred.await())
                productDetailsLiveData.postValue(productDetailsMap)
            }
        }
    }

    // 对 BillingResponseCode 的分类判断
    private object BillingResponseCodes {

        /**
         * Identity mapping, so the predicates below compare the raw integers from the billing
         * result.
         */
        fun toResponseCode(code: Int): Int = code

        fun isOk(code: Int): Boolean = code == 0

        fun isItemAlreadyOwned(code: Int): Boolean = code == 7

        /**
         * The three sets are disjoint and none contains 0 or 7, so at most one branch of the when
         * in acknowledgePurchase applies to a given code.
         */
        fun isRetryableError(code: Int): Boolean = setOf(2, 3, 5).contains(code)

        fun isGenericError(code: Int): Boolean = setOf(6, -1).contains(code)

        fun isItemNotSupported(code: Int): Boolean = setOf(4, -2, 8, 1).contains(code)
    }
}
