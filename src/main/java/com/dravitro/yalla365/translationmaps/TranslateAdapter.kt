/*
 * Turns English names from the football API into Arabic for display, and names weekdays in either
 * language. Each call to translate or dayOfWeek first reads the language flag through isArabic, so
 * beyond the SharedPreferences handle nothing is cached and a language switch takes effect on the
 * next call. translate tries an exact key in arabicNames, then splits numbered rounds with
 * ROUND_PATTERN and translates only the words; anything else passes through unchanged. The maps
 * and the pattern live in the companion object, so every instance shares them.
 */
package com.dravitro.yalla365.translationmaps

import android.content.Context
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * English-to-Arabic names for what the screens show: teams, leagues, countries, match statuses,
 * rounds, positions and event words. Translation happens only while the language preference
 * (app_preferences/language, true = Arabic, the default) is Arabic; a name the map does not hold
 * comes back unchanged.
 */
class TranslateAdapter @Inject constructor(context: Context) {

    /**
     * Opened once per instance from the injected Context; only the language boolean is read from
     * it, and that value is read on each call rather than stored, so isArabic sees writes made
     * elsewhere to the same preferences file.
     */
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Read on every call, so a language change made in Settings applies to the next bind.
     */
    fun isArabic(): Boolean = prefs.getBoolean(LANGUAGE_KEY, true)

    /**
     * The Arabic map while the preference is Arabic, an empty map otherwise, so callers that look
     * names up directly fall back to the English name.
     */
    val teamsTranslationMap: Map<String, String>
        get() = if (isArabic()) arabicNames else emptyMap()

    /**
     * Returns the text untouched when English is selected, so callers can call it without checking
     * the language. In Arabic, "Arsenal" hits the map directly. "Regular Season - 12" misses,
     * matches ROUND_PATTERN, and comes back as the Arabic for "Regular Season" followed by " -
     * 12". "Group E - 2" matches the pattern, but "Group E" has no entry, so it is returned as
     * given.
     */
    fun translate(text: String): String {
        if (!isArabic()) return text
        // The exact lookup runs first, so entries such as "Round of 16" or "1H" never reach the
        // pattern. Matching is case-sensitive, so "arsenal" is not found.
        arabicNames[text]?.let { return it }
        // Numbered rounds such as "Regular Season - 12" or "Group A - 3": the words are
        // translated and the number kept.
        val round = ROUND_PATTERN.matchEntire(text) ?: return text
        // Only the words part needs an entry. If it has none, the whole original text is kept
        // rather than a half-translated string.
        val words = arabicNames[round.groupValues[1]] ?: return text
        // The number is copied as matched and the " - " separator is rebuilt, so the result keeps
        // the shape of the input.
        return "$words - ${round.groupValues[2]}"
    }

    /**
     * Arabic names come from arabicDays. English uses the JDK's full display name in
     * Locale.ENGLISH, for example "Saturday", whatever the device locale is.
     */
    fun dayOfWeek(date: LocalDate): String =
        if (isArabic()) arabicDays.getValue(date.dayOfWeek)
        else date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)

    /**
     * Created once per process and shared by every TranslateAdapter.
     */
    companion object {
        private const val PREFS_NAME = "app_preferences"
        private const val LANGUAGE_KEY = "language"
        // matchEntire needs the whole text to fit: one or more characters, then space, hyphen and
        // space, then only digits. The greedy first group takes everything up to the last such
        // separator, so "Group A - 3" yields "Group A" and "3". "Quarter-finals" has no spaced
        // hyphen and does not match.
        private val ROUND_PATTERN = Regex("(.+) - (\\d+)")

        // Must keep all seven entries, because getValue in dayOfWeek throws NoSuchElementException
        // on a missing key; as written it holds all seven.
        private val arabicDays = mapOf(
            DayOfWeek.SATURDAY to "السبت",
            DayOfWeek.SUNDAY to "الأحد",
            DayOfWeek.MONDAY to "الإثنين",
            DayOfWeek.TUESDAY to "الثلاثاء",
            DayOfWeek.WEDNESDAY to "الأربعاء",
            DayOfWeek.THURSDAY to "الخميس",
            DayOfWeek.FRIDAY to "الجمعة"
        )

        // Keys are the exact English strings compared against API text, including both the long
        // and the short forms of match statuses. Several keys share one value, such as both
        // spellings of Bayern, or "Halftime", "Break Time", "HT" and "BT". mapOf keeps the last
        // value when a key is repeated, so a duplicate key silently replaces an earlier line.
        // Numbered rounds need only their words part here, since translate appends the number.
        private val arabicNames: Map<String, String> = mapOf(
            // England
            "Arsenal" to "آرسنال",
            "Aston Villa" to "أستون فيلا",
            "Bournemouth" to "بورنموث",
            "Brentford" to "برينتفورد",
            "Brighton" to "برايتون",
            "Chelsea" to "تشيلسي",
            "Crystal Palace" to "كريستال بالاس",
            "Everton" to "إيفرتون",
            "Fulham" to "فولهام",
            "Ipswich" to "إيبسويتش",
            "Leicester" to "ليستر سيتي",
            "Liverpool" to "ليفربول",
            "Manchester City" to "مانشستر سيتي",
            "Manchester United" to "مانشستر يونايتد",
            "Newcastle" to "نيوكاسل",
            "Nottingham Forest" to "نوتنغهام فورست",
            "Southampton" to "ساوثهامبتون",
            "Tottenham" to "توتنهام",
            "West Ham" to "وست هام",
            "Wolves" to "وولفرهامبتون",
            // Spain
            "Athletic Club" to "أتلتيك بلباو",
            "Atletico Madrid" to "أتلتيكو مدريد",
            "Barcelona" to "برشلونة",
            "Girona" to "جيرونا",
            "Real Betis" to "ريال بيتيس",
            "Real Madrid" to "ريال مدريد",
            "Real Sociedad" to "ريال سوسيداد",
            "Sevilla" to "إشبيلية",
            "Valencia" to "فالنسيا",
            "Villarreal" to "فياريال",
            // Italy, Germany, France and the rest of Europe
            "AC Milan" to "ميلان",
            "AS Roma" to "روما",
            "Atalanta" to "أتالانتا",
            "Inter" to "إنتر ميلان",
            "Juventus" to "يوفنتوس",
            "Lazio" to "لاتسيو",
            "Napoli" to "نابولي",
            "Bayer Leverkusen" to "باير ليفركوزن",
            "Bayern Munich" to "بايرن ميونخ",
            "Bayern München" to "بايرن ميونخ",
            "Borussia Dortmund" to "بوروسيا دورتموند",
            "RB Leipzig" to "لايبزيغ",
            "Lyon" to "ليون",
            "Marseille" to "مارسيليا",
            "Monaco" to "موناكو",
            "Paris Saint Germain" to "باريس سان جيرمان",
            "Ajax" to "أياكس",
            "Benfica" to "بنفيكا",
            "Celtic" to "سلتيك",
            "FC Porto" to "بورتو",
            "PSV Eindhoven" to "آيندهوفن",
            "Sporting CP" to "سبورتينغ لشبونة",
            // Egypt and Saudi Arabia
            "Al Ahly" to "الأهلي",
            "Al Ittihad" to "الاتحاد السكندري",
            "Al Masry" to "المصري",
            "Ceramica Cleopatra" to "سيراميكا كليوباترا",
            "ENPPI" to "إنبي",
            "Future FC" to "فيوتشر",
            "Ismaily SC" to "الإسماعيلي",
            "Pyramids FC" to "بيراميدز",
            "Smouha SC" to "سموحة",
            "Zamalek SC" to "الزمالك",
            "Al-Ahli Jeddah" to "الأهلي السعودي",
            "Al-Hilal Saudi FC" to "الهلال",
            "Al-Ittihad FC" to "الاتحاد",
            "Al-Nassr" to "النصر",
            // Leagues and cups
            "Premier League" to "الدوري الممتاز",
            "La Liga" to "الدوري الإسباني",
            "Serie A" to "الدوري الإيطالي",
            "Bundesliga" to "الدوري الألماني",
            "Ligue 1" to "الدوري الفرنسي",
            "Pro League" to "دوري روشن السعودي",
            "UEFA Champions League" to "دوري أبطال أوروبا",
            "UEFA Europa League" to "الدوري الأوروبي",
            "UEFA Europa Conference League" to "دوري المؤتمر الأوروبي",
            "UEFA Nations League" to "دوري الأمم الأوروبية",
            "UEFA Super Cup" to "كأس السوبر الأوروبي",
            "Euro Championship" to "كأس الأمم الأوروبية",
            "FA Cup" to "كأس الاتحاد الإنجليزي",
            "League Cup" to "كأس الرابطة الإنجليزية",
            "Copa del Rey" to "كأس ملك إسبانيا",
            "Coppa Italia" to "كأس إيطاليا",
            "DFB Pokal" to "كأس ألمانيا",
            "Coupe de France" to "كأس فرنسا",
            "Egypt Cup" to "كأس مصر",
            "King's Cup" to "كأس الملك",
            "CAF Champions League" to "دوري أبطال أفريقيا",
            "CAF Confederation Cup" to "كأس الكونفدرالية الأفريقية",
            "AFC Champions League" to "دوري أبطال آسيا",
            "Africa Cup of Nations" to "كأس الأمم الأفريقية",
            "Copa America" to "كوبا أمريكا",
            "CONMEBOL Libertadores" to "كوبا ليبرتادوريس",
            "World Cup" to "كأس العالم",
            "Friendlies" to "مباريات ودية",
            "Club Friendlies" to "مباريات ودية للأندية",
            // Countries
            "Algeria" to "الجزائر",
            "Argentina" to "الأرجنتين",
            "Brazil" to "البرازيل",
            "Egypt" to "مصر",
            "England" to "إنجلترا",
            "France" to "فرنسا",
            "Germany" to "ألمانيا",
            "Italy" to "إيطاليا",
            "Morocco" to "المغرب",
            "Netherlands" to "هولندا",
            "Portugal" to "البرتغال",
            "Saudi-Arabia" to "السعودية",
            "Spain" to "إسبانيا",
            "Tunisia" to "تونس",
            "World" to "العالم",
            // Match statuses, long and short
            "Time To Be Defined" to "لم يحدد الموعد",
            "Not Started" to "لم تبدأ",
            "First Half, Kick Off" to "الشوط الأول",
            "Halftime" to "استراحة",
            "Second Half, 2nd Half Started" to "الشوط الثاني",
            "Extra Time" to "الوقت الإضافي",
            "Break Time" to "استراحة",
            "Penalty In Progress" to "ركلات الترجيح",
            "Match Suspended" to "موقوفة",
            "Match Interrupted" to "متوقفة",
            "Match Finished" to "انتهت",
            "Match Finished After Extra Time" to "انتهت بعد الوقت الإضافي",
            "Match Finished After Penalty" to "انتهت بركلات الترجيح",
            "Match Postponed" to "مؤجلة",
            "Match Cancelled" to "ملغاة",
            "Match Abandoned" to "ألغيت",
            "Technical Loss" to "خسارة فنية",
            "WalkOver" to "انسحاب",
            "In Progress" to "جارية",
            "TBD" to "لم يحدد",
            "NS" to "لم تبدأ",
            "1H" to "الشوط الأول",
            "HT" to "استراحة",
            "2H" to "الشوط الثاني",
            "ET" to "إضافي",
            "BT" to "استراحة",
            "P" to "ترجيح",
            "SUSP" to "موقوفة",
            "INT" to "متوقفة",
            "FT" to "انتهت",
            "AET" to "بعد الإضافي",
            "PEN" to "بالترجيح",
            "PST" to "مؤجلة",
            "CANC" to "ملغاة",
            "ABD" to "ألغيت",
            "AWD" to "خسارة فنية",
            "WO" to "انسحاب",
            "LIVE" to "مباشر",
            // Rounds (numbered ones go through ROUND_PATTERN)
            "Regular Season" to "الجولة",
            "Group Stage" to "دور المجموعات",
            "League Stage" to "مرحلة الدوري",
            "Round of 32" to "دور الـ32",
            "Round of 16" to "دور الـ16",
            "Quarter-finals" to "ربع النهائي",
            "Semi-finals" to "نصف النهائي",
            "Final" to "النهائي",
            "Group A" to "المجموعة أ",
            "Group B" to "المجموعة ب",
            "Group C" to "المجموعة ج",
            "Group D" to "المجموعة د",
            // Positions and event words
            "Goalkeeper" to "حارس مرمى",
            "Defender" to "مدافع",
            "Midfielder" to "لاعب وسط",
            "Attacker" to "مهاجم",
            "Coach" to "المدرب",
            "Goal" to "هدف",
            "Normal Goal" to "هدف",
            "Own Goal" to "هدف عكسي",
            "Penalty" to "ركلة جزاء",
            "Missed Penalty" to "ركلة جزاء ضائعة",
            "Card" to "بطاقة",
            "Yellow Card" to "بطاقة صفراء",
            "Red Card" to "بطاقة حمراء",
            "Subst" to "تبديل",
            "Var" to "تقنية الفيديو"
        )
    }
}
