package app.cardlogin

import app.display.Formats
import kotlinx.coroutines.flow.map

/**
 * Streams SMS verification message with formatted phone number.
 *
 *
 * @param phoneNumber Phone number to be injected into the message.
 */
fun CardLoginViewModel.getSmsMessageFlatMap(phoneNumber: String) =
  translator.streamTranslation(
    "t_enter_sms_code"
  ).map {
    "${it} \n${Formats.maskPhone(phoneNumber)}"
  }
