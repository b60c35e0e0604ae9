/*
 * Maps integer sport-type codes to display resources and to a small integer category.
 * getSportNameAndImgResources turns a code into a string resource id and two image resource ids.
 * getSportCardType sorts the same codes into one of five categories: -1, 0, 1, 2 or 3. Both
 * methods are plain `when` lookups on the raw code. They keep no state and do not depend on each
 * other, so they can be called in any order. Any code missing from either table falls through to a
 * fixed default rather than failing.
 */
package com.pelmenex.sport_module.util

import com.pelmenex.sport_module.R

/**
 * A Kotlin `object` with no fields, so there is one shared instance and nothing is cached between
 * calls. Every result is computed fresh from the argument alone, and calling either method never
 * changes what a later call returns.
 */
object SportUtil {
    /**
     * 返回 [名称字符串资源, 图标资源, 图标资源]
     */
    fun getSportNameAndImgResources(sportType: Int): IntArray {
        // The first matching branch wins, but no two branches share a code, so reordering the
        // branches does not change any result. Each call allocates a new three-element IntArray
        // laid out as the KDoc above describes, so a caller may change it without affecting other
        // callers. Codes with no branch get the `else` result instead of null or an exception.
        // This covers zero, negatives, the gaps between listed codes and anything above 4608. For
        // example, code 0 returns [sport_module_walking, walk_on3x, walk_on3x].
        return when(sportType){
            // Code 1 puts the same image in both icon slots. Codes 7, 136, 147, 2097 and 2098 do
            // the same, and so does the default branch. For these codes, index 1 and index 2 give
            // an identical picture.
            1 -> intArrayOf(R.string.sport_module_walking, R.mipmap.sport_n_walk, R.mipmap.sport_n_walk)//步行
            // Most entries follow one pattern. Index 1 comes from the sport_n_ mipmaps and index 2
            // from the sport_r_ mipmap with the same suffix. New entries should keep both slots
            // filled, because callers index a fixed position.
            2 -> intArrayOf(R.string.sport_name_sit_up, R.mipmap.sport_n_sit_ups,  R.mipmap.sport_r_sit_ups)//仰卧起坐
            3 -> intArrayOf(R.string.sport_name_push_up, R.mipmap.sport_n_pushups,  R.mipmap.sport_r_pushups)//俯卧撑
            4 -> intArrayOf(R.string.sport_name_rope_jumping, R.mipmap.sport_n_rope_skipping,  R.mipmap.sport_r_rope_skipping)//跳绳
            5 -> intArrayOf(R.string.sport_name_mountaineering, R.mipmap.sport_n_climbing,  R.mipmap.sport_r_climbing)//登山
            6 -> intArrayOf(R.string.sport_name_pull_ups, R.mipmap.sport_n_pull_ups,  R.mipmap.sport_r_pull_ups)//引体向上
            7 -> intArrayOf(R.string.sport_name_running, R.mipmap.sport_n_run,  R.mipmap.sport_n_run)//跑步
            // The listed codes jump from 7 to 128. Codes 8 through 127 have no branch and get the
            // default walking resources.
            128 -> intArrayOf(R.string.sport_name_badminton, R.mipmap.sport_n_badminton,  R.mipmap.sport_r_badminton)//羽毛球
            129 -> intArrayOf(R.string.sport_name_basketball, R.mipmap.sport_n_basketball,  R.mipmap.sport_r_basketball)//篮球
            130 -> intArrayOf(R.string.sport_name_soccer, R.mipmap.sport_n_soccer,  R.mipmap.sport_r_soccer)//足球
            131 -> intArrayOf(R.string.sport_name_swimming, R.mipmap.sport_n_swim,  R.mipmap.sport_r_swim)//游泳
            132 -> intArrayOf(R.string.sport_name_volleyball, R.mipmap.sport_n_volleyball,  R.mipmap.sport_r_volleyball)//排球
            133 -> intArrayOf(R.string.sport_name_pingpong, R.mipmap.sport_n_pingpong,  R.mipmap.sport_r_pingpong)//乒乓球
            134 -> intArrayOf(R.string.sport_name_bowling, R.mipmap.sport_n_bowling,  R.mipmap.sport_r_bowling)//保龄球
            135 -> intArrayOf(R.string.sport_name_tennis, R.mipmap.sport_n_tennis,  R.mipmap.sport_r_tennis)//网球
            136 -> intArrayOf(R.string.sport_name_cycling, R.mipmap.sport_n_cycling,  R.mipmap.sport_n_cycling)//骑行
            137 -> intArrayOf(R.string.sport_name_skiing, R.mipmap.sport_n_skiing,  R.mipmap.sport_r_skiing)//滑雪
            138 -> intArrayOf(R.string.sport_name_ice_skating, R.mipmap.sport_n_ice_skating,  R.mipmap.sport_r_ice_skating)//滑冰
            139 -> intArrayOf(R.string.sport_name_rock_climbing, R.mipmap.sport_n_rock_climbing,  R.mipmap.sport_r_rock_climbing)//攀岩
            140 -> intArrayOf(R.string.sport_name_indoor_fitness, R.mipmap.sport_n_indoor_fitness,  R.mipmap.sport_r_indoor_fitness)//室内健身
            141 -> intArrayOf(R.string.sport_name_dance, R.mipmap.sport_n_dance,  R.mipmap.sport_r_dance)//舞蹈
            // The name and icon suffixes differ here: the name is plank, but both icons use the
            // flat_brace suffix. Searching resources by one suffix will not find the other.
            142 -> intArrayOf(R.string.sport_name_plank, R.mipmap.sport_n_flat_brace,  R.mipmap.sport_r_flat_brace)//平板支撑
            143 -> intArrayOf(R.string.sport_name_aerobics, R.mipmap.sport_n_aerobics,  R.mipmap.sport_r_aerobics)//有氧操
            144 -> intArrayOf(R.string.sport_name_yoga, R.mipmap.sport_n_yoga,  R.mipmap.sport_r_yoga)//瑜伽
            145 -> intArrayOf(R.string.sport_name_shuttlecock, R.mipmap.sport_n_shuttlecock,  R.mipmap.sport_r_shuttlecock)//毽子
            146 -> intArrayOf(R.string.sport_name_high_intensity_exercise, R.mipmap.sport_n_high_intensity_exercise, R.mipmap.sport_r_high_intensity_exercise)//高强度训练
            147 -> intArrayOf(R.string.sport_name_outdoor_walk, R.mipmap.sport_n_walking,  R.mipmap.sport_n_walking)//室外步行
            148 -> intArrayOf(R.string.sport_name_golf, R.mipmap.sport_n_golf,  R.mipmap.sport_r_golf)//高尔夫
            149 -> intArrayOf(R.string.sport_name_kayaking, R.mipmap.sport_n_kayaking,  R.mipmap.sport_r_kayaking)//皮划艇
            // Codes 150 through 153 and 155 have no branch and fall to the default. Codes 163,
            // 197, 227 and 247 are absent as well.
            154 -> intArrayOf(R.string.sport_name_roller_skating, R.mipmap.sport_n_roller_skating,  R.mipmap.sport_r_roller_skating)//轮滑
            // Code 156 is also in getSportCardType's category-0 branch, together with 5, 7, 136
            // and 147.
            156 -> intArrayOf(R.string.sport_name_mountain_cycling, R.mipmap.sport_n_mountain_cycling, R.mipmap.sport_r_mountain_cycling)// 山地自行车
            157 -> intArrayOf(R.string.sport_name_bmx, R.mipmap.sport_n_bmx,  R.mipmap.sport_r_bmx)//BMX自行车
            158 -> intArrayOf(R.string.sport_name_strength, R.mipmap.sport_n_strength,  R.mipmap.sport_r_strength)//力量
            159 -> intArrayOf(R.string.sport_name_core_training, R.mipmap.sport_n_core,  R.mipmap.sport_r_core)//核心
            160 -> intArrayOf(R.string.sport_name_pilates, R.mipmap.sport_n_pilates,  R.mipmap.sport_r_pilates)//普拉提
            161 -> intArrayOf(R.string.sport_name_free_training, R.mipmap.sport_n_free_training, R.mipmap.sport_r_free_training)//自由训练
            162 -> intArrayOf(R.string.sport_name_step_training, R.mipmap.sport_n_step_training, R.mipmap.sport_r_step_training)//踏步训练
            164 -> intArrayOf(R.string.sport_name_flexibility_training, R.mipmap.sport_n_flexibility_training, R.mipmap.sport_r_flexibility_training)//柔韧性训练
            165 -> intArrayOf(R.string.sport_name_stretch, R.mipmap.sport_n_stretch,  R.mipmap.sport_r_stretch)//拉伸
            166 -> intArrayOf(R.string.sport_name_climbing_machine, R.mipmap.sport_n_climbing_machine, R.mipmap.sport_r_climbing_machine)// 爬升机
            167 -> intArrayOf(R.string.sport_name_bench_press, R.mipmap.sport_n_bench_press,  R.mipmap.sport_r_bench_press)// 卧推
            168 -> intArrayOf(R.string.sport_name_street_dance, R.mipmap.sport_n_street_dance,  R.mipmap.sport_r_street_dance)//街舞
            169 -> intArrayOf(R.string.sport_name_ballet, R.mipmap.sport_n_ballet,  R.mipmap.sport_r_ballet)//芭蕾
            170 -> intArrayOf(R.string.sport_name_ballroom_dancing, R.mipmap.sport_n_ballroom_dancing,  R.mipmap.sport_r_ballroom_dancing)//交谊舞
            171 -> intArrayOf(R.string.sport_name_plaza_dance, R.mipmap.sport_n_plaza_dance,  R.mipmap.sport_r_plaza_dance)//广场舞
            172 -> intArrayOf(R.string.sport_name_zumba, R.mipmap.sport_n_zumba,  R.mipmap.sport_r_zumba)//尊巴
            173 -> intArrayOf(R.string.sport_name_belly_dance, R.mipmap.sport_n_belly_dance,  R.mipmap.sport_r_belly_dance)//肚皮舞
            174 -> intArrayOf(R.string.sport_name_cross_country_skiing, R.mipmap.sport_n_cross_country_skiing, R.mipmap.sport_r_cross_country_skiing)//越野滑雪
            175 -> intArrayOf(R.string.sport_name_indoor_skating, R.mipmap.sport_n_indoor_skating,  R.mipmap.sport_r_indoor_skating)//室内滑冰
            176 -> intArrayOf(R.string.sport_name_double_plate_ski, R.mipmap.sport_n_double_plate_ski, R.mipmap.sport_r_double_plate_ski)//双板滑雪
            177 -> intArrayOf(R.string.sport_name_curling, R.mipmap.sport_n_curling,  R.mipmap.sport_r_curling)//冰壶
            178 -> intArrayOf(R.string.sport_name_snowboarding, R.mipmap.sport_n_snowboarding,  R.mipmap.sport_r_snowboarding)//单板滑雪
            179 -> intArrayOf(R.string.sport_name_alpine_skiing, R.mipmap.sport_n_alpine_skiing,  R.mipmap.sport_r_alpine_skiing)//高山滑雪
            180 -> intArrayOf(R.string.sport_name_open_water_swim, R.mipmap.sport_n_open_water_swim, R.mipmap.sport_r_open_water_swim)//开放水域游泳
            181 -> intArrayOf(R.string.sport_name_sup, R.mipmap.sport_n_sup,  R.mipmap.sport_r_sup)//休闲桨板
            182 -> intArrayOf(R.string.sport_name_rowing, R.mipmap.sport_n_rowing,  R.mipmap.sport_r_rowing)
            183 -> intArrayOf(R.string.sport_name_rowing_boat, R.mipmap.sport_n_rowing_boat,  R.mipmap.sport_r_rowing_boat)
            184 -> intArrayOf(R.string.sport_name_sailing, R.mipmap.sport_n_sailing,  R.mipmap.sport_r_sailing)//航海运动
            185 -> intArrayOf(R.string.sport_name_fishing, R.mipmap.sport_n_fishing,  R.mipmap.sport_r_fishing)//钓鱼运动
            186 -> intArrayOf(R.string.sport_name_hunting, R.mipmap.sport_n_hunting,  R.mipmap.sport_r_hunting)//狩猎运动
            187 -> intArrayOf(R.string.sport_name_croquet, R.mipmap.sport_n_croquet,  R.mipmap.sport_r_croquet)//槌球
            188 -> intArrayOf(R.string.sport_name_handball, R.mipmap.sport_n_handball,  R.mipmap.sport_r_handball)//手球
            189 -> intArrayOf(R.string.sport_name_hockey, R.mipmap.sport_n_hockey,  R.mipmap.sport_r_hockey)//曲棍球
            190 -> intArrayOf(R.string.sport_name_baseball, R.mipmap.sport_n_baseball,  R.mipmap.sport_r_baseball)//棒球
            191 -> intArrayOf(R.string.sport_name_softball, R.mipmap.sport_n_softball,  R.mipmap.sport_r_softball)//垒球
            192 -> intArrayOf(R.string.sport_name_cricket, R.mipmap.sport_n_cricket,  R.mipmap.sport_r_cricket)//板球
            193 -> intArrayOf(R.string.sport_name_football, R.mipmap.sport_n_football,  R.mipmap.sport_r_football)//橄榄球
            194 -> intArrayOf(R.string.sport_name_squash, R.mipmap.sport_n_squash,  R.mipmap.sport_r_squash)//壁球
            195 -> intArrayOf(R.string.sport_name_ice_hockey, R.mipmap.sport_n_ice_hockey,  R.mipmap.sport_r_ice_hockey)//冰球
            196 -> intArrayOf(R.string.sport_name_billiards, R.mipmap.sport_n_billiards,  R.mipmap.sport_r_billiards)//台球
            198 -> intArrayOf(R.string.sport_name_pelota, R.mipmap.sport_n_pelota,  R.mipmap.sport_r_pelota)//回力球
            199 -> intArrayOf(R.string.sport_name_archery, R.mipmap.sport_n_archery,  R.mipmap.sport_r_archery)//射箭
            200 -> intArrayOf(R.string.sport_name_taekwondo, R.mipmap.sport_n_taekwondo,  R.mipmap.sport_r_taekwondo)//跆拳道
            201 -> intArrayOf(R.string.sport_name_martial_arts, R.mipmap.sport_n_martial_arts,  R.mipmap.sport_r_martial_arts)//武术
            202 -> intArrayOf(R.string.sport_name_muay_thai, R.mipmap.sport_n_muay_thai,  R.mipmap.sport_r_muay_thai)//泰拳
            203 -> intArrayOf(R.string.sport_name_kendo, R.mipmap.sport_n_kendo,  R.mipmap.sport_r_kendo)//剑道
            204 -> intArrayOf(R.string.sport_name_wrestling, R.mipmap.sport_n_wrestling,  R.mipmap.sport_r_wrestling)//摔跤
            205 -> intArrayOf(R.string.sport_name_karate, R.mipmap.sport_n_karate,  R.mipmap.sport_r_karate)//空手道
            206 -> intArrayOf(R.string.sport_name_tai_chi, R.mipmap.sport_n_tai_chi,  R.mipmap.sport_r_tai_chi)//太极拳
            207 -> intArrayOf(R.string.sport_name_judo, R.mipmap.sport_n_judo,  R.mipmap.sport_r_judo)//柔道
            208 -> intArrayOf(R.string.sport_name_free_sparring, R.mipmap.sport_n_free_sparring,  R.mipmap.sport_r_free_sparring)//自由搏击
            209 -> intArrayOf(R.string.sport_name_boxing, R.mipmap.sport_n_boxing,  R.mipmap.sport_r_boxing)//拳击
            210 -> intArrayOf(R.string.sport_name_fencing, R.mipmap.sport_n_fencing,  R.mipmap.sport_r_fencing)//击剑
            211 -> intArrayOf(R.string.sport_name_obstacle_race, R.mipmap.sport_n_obstacle_race,  R.mipmap.sport_r_obstacle_race)//障碍赛
            212 -> intArrayOf(R.string.sport_name_skateboarding, R.mipmap.sport_n_skateboarding,  R.mipmap.sport_r_skateboarding)//滑板
            213 -> intArrayOf(R.string.sport_name_race_walking, R.mipmap.sport_n_race_walking,  R.mipmap.sport_r_race_walking)//竞走
            214 -> intArrayOf(R.string.sport_name_trampoline, R.mipmap.sport_n_trampoline,  R.mipmap.sport_r_trampoline)//蹦床
            215 -> intArrayOf(R.string.sport_name_compound_movement, R.mipmap.sport_n_compound_movement, R.mipmap.sport_r_compound_movement)//组合动作
            216 -> intArrayOf(R.string.sport_name_horse_riding, R.mipmap.sport_n_horse_riding,  R.mipmap.sport_r_horse_riding)// 骑马
            217 -> intArrayOf(R.string.sport_name_triathlon, R.mipmap.sport_n_triathlon,  R.mipmap.sport_r_triathlon)// 铁人三项
            218 -> intArrayOf(R.string.sport_name_indoor_walk, R.mipmap.sport_n_indoor_walking,  R.mipmap.sport_r_indoor_walking)//室内步行
            219 -> intArrayOf(R.string.sport_name_air_walker, R.mipmap.sport_n_air_walker,  R.mipmap.sport_r_air_walker)//太空漫步机
            // The name resource says group_training, but both icons use the group_calisthenics
            // suffix.
            220 -> intArrayOf(R.string.sport_name_group_training, R.mipmap.sport_n_group_calisthenics,  R.mipmap.sport_r_group_calisthenics)//团体操
            221 -> intArrayOf(R.string.sport_name_cross_fit, R.mipmap.sport_n_cross_fit,  R.mipmap.sport_r_cross_fit)//跨界训练
            222 -> intArrayOf(R.string.sport_name_functional_training, R.mipmap.sport_n_functional_training, R.mipmap.sport_r_functional_training)//功能训练
            223 -> intArrayOf(R.string.sport_name_physical_training, R.mipmap.sport_n_physical_training, R.mipmap.sport_r_physical_training)//体能训练
            224 -> intArrayOf(R.string.sport_name_jazz, R.mipmap.sport_n_jazz,  R.mipmap.sport_r_jazz)//爵士舞
            225 -> intArrayOf(R.string.sport_name_latin_dance, R.mipmap.sport_n_latin_dance,  R.mipmap.sport_r_latin_dance)//拉丁舞
            226 -> intArrayOf(R.string.sport_name_body_combat, R.mipmap.sport_n_body_combat,  R.mipmap.sport_r_body_combat)//格斗
            228 -> intArrayOf(R.string.sport_name_single_bar, R.mipmap.sport_n_single_bar,  R.mipmap.sport_r_single_bar)//单杠
            229 -> intArrayOf(R.string.sport_name_parallel_bars, R.mipmap.sport_n_parallel_bars,  R.mipmap.sport_r_parallel_bars)//双杠
            230 -> intArrayOf(R.string.sport_name_hula_hoop, R.mipmap.sport_n_hula_hoop,  R.mipmap.sport_r_hula_hoop)//呼啦圈
            231 -> intArrayOf(R.string.sport_name_frisbee, R.mipmap.sport_n_frisbee,  R.mipmap.sport_r_frisbee)// 飞盘
            232 -> intArrayOf(R.string.sport_name_darts, R.mipmap.sport_n_darts,  R.mipmap.sport_r_darts)// 飞镖
            233 -> intArrayOf(R.string.sport_name_swing, R.mipmap.sport_n_swing,  R.mipmap.sport_r_swing)//秋千
            234 -> intArrayOf(R.string.sport_name_kite_flying, R.mipmap.sport_n_kite_flying,  R.mipmap.sport_r_kite_flying)//放风筝
            235 -> intArrayOf(R.string.sport_name_laser_tag, R.mipmap.sport_n_laser_tag,  R.mipmap.sport_r_laser_tag)//激光枪运动
            236 -> intArrayOf(R.string.sport_name_tug_of_war, R.mipmap.sport_n_tug_of_war,  R.mipmap.sport_r_tug_of_war)//拔河
            237 -> intArrayOf(R.string.sport_name_stair_climbing, R.mipmap.sport_n_stair_climbing,  R.mipmap.sport_r_stair_climbing)//爬楼梯
            238 -> intArrayOf(R.string.sport_name_sepak_takraw, R.mipmap.sport_n_sepak_takraw,  R.mipmap.sport_r_sepak_takraw)//藤球
            239 -> intArrayOf(R.string.sport_name_rafting, R.mipmap.sport_n_rafting,  R.mipmap.sport_r_rafting)//漂流
            240 -> intArrayOf(R.string.sport_name_jet_ski, R.mipmap.sport_n_jet_ski,  R.mipmap.sport_r_jet_ski)//摩托艇
            241 -> intArrayOf(R.string.sport_name_bobsleigh, R.mipmap.sport_n_bobsleigh,  R.mipmap.sport_r_bobsleigh)//雪车
            242 -> intArrayOf(R.string.sport_name_sledding, R.mipmap.sport_n_sledding,  R.mipmap.sport_r_sledding)// 雪橇
            243 -> intArrayOf(R.string.sport_name_parkour, R.mipmap.sport_n_parkour,  R.mipmap.sport_r_parkour)//跑酷
            244 -> intArrayOf(R.string.sport_name_orienteering, R.mipmap.sport_n_orienteering,  R.mipmap.sport_r_orienteering)//定向越野
            245 -> intArrayOf(R.string.sport_name_auto_racing, R.mipmap.sport_n_auto_racing,  R.mipmap.sport_r_auto_racing)//赛车运动
            246 -> intArrayOf(R.string.sport_name_bungee_jumping, R.mipmap.sport_n_bungee_jumping,  R.mipmap.sport_r_bungee_jumping)//蹦极
            // After 248, codes 249 through 254 are absent, so they get the default resources. 255
            // is the next listed code.
            248 -> intArrayOf(R.string.sport_name_surfing, R.mipmap.sport_n_surfing,  R.mipmap.sport_r_surfing)//冲浪
            // Index 1 uses sport_others3x, not a sport_n_ image. Index 2 still follows the
            // sport_r_ pattern. getSportCardType returns -1 for this code.
            255 -> intArrayOf(R.string.sport_name_other, R.mipmap.sport_others3x,  R.mipmap.sport_r_others)//其他
            // Codes 2097 and 2098 return the same sport_name_swimming string as 131 and differ
            // only in their icons. A displayed name alone cannot tell these three codes apart.
            // getSportCardType maps 2097 and 2098 to the default 2, but maps 131 to 3.
            2097 -> intArrayOf(R.string.sport_name_swimming, R.mipmap.sport_swim_laps,  R.mipmap.sport_swim_laps)//游泳
            2098 -> intArrayOf(R.string.sport_name_swimming, R.mipmap.sport_swimming3x,            R.mipmap.sport_swimming3x)//游泳
            // Codes 4096 and 4097 are the only codes from this block that getSportCardType places
            // in category 0, through its 4096..4097 range. Codes 4098 through 4104 get 2 there.
            4096 -> intArrayOf(R.string.sport_name_indoor_run, R.mipmap.sport_n_indoor_running,  R.mipmap.sport_r_indoor_running)//室内跑步
            4097 -> intArrayOf(R.string.sport_name_indoor_cycling, R.mipmap.sport_n_indoor_cycling,  R.mipmap.sport_r_indoor_cycling)//室内骑行
            4098 -> intArrayOf(R.string.sport_name_butterfly_machine, R.mipmap.sport_n_butterfly_machine,  R.mipmap.sport_r_butterfly_machine)//蝴蝶机
            4099 -> intArrayOf(R.string.sport_name_chest_movement, R.mipmap.sport_n_chest_movement, R.mipmap.sport_r_chest_movement)// 胸部动作
            4100 -> intArrayOf(R.string.sport_name_elliptical_machine, R.mipmap.sport_n_elliptical_machine, R.mipmap.sport_r_elliptical_machine)// 椭圆机
            4101 -> intArrayOf(R.string.sport_name_rowing_machine, R.mipmap.sport_n_rowing_machine, R.mipmap.sport_r_rowing_machine)//划船机
            4102 -> intArrayOf(R.string.sport_name_stepper, R.mipmap.sport_n_stepper,  R.mipmap.sport_r_stepper)//踏步机
            4103 -> intArrayOf(R.string.sport_name_squat, R.mipmap.sport_n_squat,  R.mipmap.sport_r_squat)//深蹲
            4104 -> intArrayOf(R.string.sport_name_hiit, R.mipmap.sport_n_hiit,  R.mipmap.sport_r_hiit)//HIIT训练
            // Codes 4105 through 4351 and 4353 through 4607 have no branch and get the default
            // resources. Only the exact values 4352 and 4608 match here.
            4352 -> intArrayOf(R.string.sport_name_dumbbell, R.mipmap.sport_n_dumbbell,  R.mipmap.sport_r_dumbbell)//哑铃
            4608 -> intArrayOf(R.string.sport_name_barbell, R.mipmap.sport_n_barbell,  R.mipmap.sport_r_barbell)//杠铃
            else -> intArrayOf(R.string.sport_module_walking, R.mipmap.walk_on3x,  R.mipmap.walk_on3x)//default
        }
    }


    /**
     * The result comes only from the listed codes. Every code missing from these branches returns
     * 2 through `else`, including codes that do have name and icon entries. For example, 190 and
     * 4098 both give 2. No code appears in two branches, and the 4096..4097 range overlaps no
     * single value, so branch order does not change the result. The method does not check whether
     * a code is known to getSportNameAndImgResources, and it never throws.
     */
    fun getSportCardType(sportType:Int):Int{
        return when(sportType){
            // Category 0 holds 5, 7, 136, 147 and 156, spread across three branches, plus 4096 and
            // 4097 from the range below. For example, 7 gives 0 and 4097 gives 0, but 4098 falls
            // to `else` and gives 2.
            156,5, 7->0
            136->0
            147->0
            // Category 1 is split over five branches: 128–130, 132–135, 148, 187–189, 191–194,
            // 196, 198 and 238. Code 131 is skipped here because it has its own branch. Adding a
            // code to category 1 means adding it to any one of these branches, as long as it is
            // not already listed elsewhere.
            128,129,130,132,133,134,135->1
            148,187,188,189->1
            // Category 3 holds only 131 and 180, each in its own branch. A new code for this
            // category must be added to one of them, or it will fall to 2.
            131->3
            191,192,193,194-> 1
            180 -> 3
            196,198,238 -> 1
            // Category -1 holds 1, 255 and 256. For example, 256 gives -1, while 257 matches
            // nothing and gives 2.
            1,255,256 -> -1
            in 4096..4097-> 0
            else -> 2
        }
    }
}
