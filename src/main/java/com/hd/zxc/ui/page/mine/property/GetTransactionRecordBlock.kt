/*
 * Builds and sends the transaction-record POST request, then runs the reply through a cold flow
 * whose stages post loading, error and result states to MinePropertyViewModel. The global
 * encryption flag decides two things: how the JSON body is wrapped, and how the reply is parsed.
 * In encrypted mode the reply is read as a raw string and passed to the raw collector together
 * with httpConfig. In plain mode a typed parser is used. Calling invoke suspends until the flow
 * has been collected once.
 */
package com.hd.zxc.ui.page.mine.property

import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam

internal class GetTransactionRecordBlock(
	private val params: Array<out Pair<String, Any?>>,
	private val model: MinePropertyViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val url = UrlUtils.getTransactionRecord
		val token = AccountUtils.token
		val method = HttpUtils.Method.POST
		val httpConfig = LNLibs.httpConfig
		val encrypted = LNLibs.isEncrypted
		val mid = LNLibs.mid
		// method is fixed to POST, so only the first branch runs; the other branches would send
		// the params unwrapped, as query or form fields.
		val http: RxHttp<*, *> = when (method) {
			HttpUtils.Method.POST -> {
				val map = this@GetTransactionRecordBlock.params.toMap().toMutableMap()
				val param: RxHttpJsonParam = if (encrypted) {
					// 加密请求体：mid、签名、密文和加密后的密钥
					val converParamMap = DataConvertUtil.converParamMap(context, map)
					val body = LinkedHashMap<String, Any>()
					body["mid"] = mid
					// converParamMap must return sign, encryptStr and encryptedKey; if any of them
					// is missing, the !! throws a NullPointerException before a request is built.
					body["sign"] = converParamMap["sign"]!!
					body["body"] = converParamMap["encryptStr"]!!
					body["encryptedKey"] = converParamMap["encryptedKey"]!!
					val dataJson = body.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					// An empty token sends the request without the X-Access-Token header; any
					// other value is attached as that header.
					if (token == "") RxHttp.postJson(url).addAll(dataJson)
					else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
				} else {
					val converParamMap = DataConvertUtil.convertParams2(context, map)
					val body = LinkedHashMap<String, Any>()
					body["mid"] = mid
					body["body"] = converParamMap
					val dataJson = body.toJson()
					LogUtil.debugInfo("dataJson", dataJson)
					if (token == "") RxHttp.postJson(url).addAll(dataJson)
					else RxHttp.postJson(url).addAll(dataJson).addHeader("X-Access-Token", token)
				}
				param
			}
			HttpUtils.Method.GET -> RxHttp.get(url).addAllQuery(this@GetTransactionRecordBlock.params.toMap())
			HttpUtils.Method.DELETE -> RxHttp.deleteForm(url).addAll(this@GetTransactionRecordBlock.params.toMap())
			HttpUtils.Method.PUT -> RxHttp.putForm(url).addAll(this@GetTransactionRecordBlock.params.toMap())
		}
		if (encrypted) {
			// 需要加密时：String解析 → 手动Gson解密解析
			val await = http.toParser(TransactionRecordStringParser())
			// onStart posts loading before the request is awaited. catch only sees failures from
			// the request and its parsing upstream, not exceptions thrown inside the collector.
			flow { TransactionRecordRawFlowBlock(await)(this) }
				.onStart { TransactionRecordLoadingStart(this@GetTransactionRecordBlock.model)(this) }
				.catch { TransactionRecordRawErrorHandler(this@GetTransactionRecordBlock.model)(this, it) }
				.collect(TransactionRecordRawCollector(httpConfig, this@GetTransactionRecordBlock.model, this@GetTransactionRecordBlock.model))
		} else {
			// 不需要加密时：直接ResponseParser解析
			val await = http.toParser(TransactionRecordParser())
			flow { TransactionRecordListFlowBlock(await)(this) }
				.onStart { TransactionRecordListLoadingStart(this@GetTransactionRecordBlock.model)(this) }
				.catch { TransactionRecordListErrorHandler(this@GetTransactionRecordBlock.model)(this, it) }
				.collect(TransactionRecordPlainCollector(this@GetTransactionRecordBlock.model))
		}
	}
}
