@file:JvmName("AppModules")
package app.di.modules

import app.exit.tabs.BackPressPolicy
import app.exit.tabs.MainViewModel
import app.convert.ConvertViewModel
import app.convert.ExcelTipRepository
import app.convert.ExcelTipViewModel
import app.driver.vm.BitmapSaver
import app.driver.vm.EmergencyCallRepository
import app.driver.vm.EmergencyCallViewModel
import app.driver.vm.ExamListApi
import app.driver.vm.ExamQuestionViewModel
import app.driver.vm.ExamStatistics
import app.driver.vm.ExamViewModel
import app.driver.vm.KeywordHighlightViewModel
import app.driver.vm.PictureViewModel
import app.driver.vm.QuestionBank
//PENDING import app.scan.vm.BarcodeApi
//PENDING import app.scan.vm.BarcodeViewModel
//PENDING import app.scan.vm.ScanAnalyzeViewModel
//PENDING import app.scan.vm.ScanMessageViewModel
//PENDING import app.scan.vm.ScanRemoteDataSource
//PENDING import app.scan.vm.ScanRepository
//PENDING import app.scan.vm.ScanResultFactory
//PENDING import app.scan.vm.ScanResultFormatter
//PENDING import app.scan.vm.ScanSourceRepository
//PENDING import app.scan.vm.ScanSourceViewModel
//PENDING import app.scan.vm.ScanViewModel
//PENDING import app.scan.vm.TranslateRepository
//PENDING import app.scan.vm.TranslateViewModel
//PENDING import app.schedule.ui.AlbumRepository
//PENDING import app.schedule.ui.AlbumViewModel
//PENDING import app.schedule.ui.ScheduleRepository
//PENDING import app.schedule.ui.ScheduleViewModel
//PENDING import app.schedule.ui.SourceParser
//PENDING import app.schedule.ui.SourceViewModel
import app.drive.tool.lookup.ToolIdMapper
import app.drive.tool.lookup.ToolViewModel
import app.traffic.restriction.CityLimitRepository
import app.traffic.restriction.TrafficRestrictionViewModel
import app.feedback.AgreementRepository
import app.feedback.AgreementViewModel
import app.feedback.FeedbackSubmitter
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewModel2
import app.feedback.MineMenus
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel block builds a new instance for each ViewModel owner. Every get() is resolved by
 * type at that moment from definitions in repositoryModule, so both modules must be loaded
 * together.
 */
val viewModelModule = module {
//PENDING     viewModel { ScanViewModel(get()) }
    viewModel { TrafficRestrictionViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
    viewModel { AgreementViewModel(get()) }
    viewModel { FeedbackViewModel2(get()) }
    // The two get() calls fill two constructor parameters by their declared types, so each of
    // those types needs exactly one definition.
    viewModel { ExamQuestionViewModel(get(), get()) }
    viewModel { ExamViewModel(get()) }
    viewModel { EmergencyCallViewModel(get()) }
    viewModel { PictureViewModel(get()) }
    viewModel { KeywordHighlightViewModel(get()) }
    // This one takes no dependencies, so nothing in repositoryModule backs it.
    viewModel { ConvertViewModel() }
    viewModel { ExcelTipViewModel(get()) }
    viewModel { ToolViewModel(get()) }
//PENDING     viewModel { ScheduleViewModel(get()) }
//PENDING     viewModel { SourceViewModel(get()) }
//PENDING     viewModel { TranslateViewModel(get()) }
//PENDING     viewModel { BarcodeViewModel(get(), get()) }
//PENDING     viewModel { ScanMessageViewModel(get()) }
//PENDING     viewModel { ScanAnalyzeViewModel(get()) }
//PENDING     viewModel { AlbumViewModel(get()) }
//PENDING     viewModel { ScanSourceViewModel(get()) }
    viewModel { MainViewModel(get()) }
}

/**
 * single creates one shared instance per Koin container, lazily on first get(), so every view
 * model that receives one of these sees the same object and its state.
 */
val repositoryModule = module {
//PENDING     single { ScanRemoteDataSource() }
    // get() here receives the shared ScanRemoteDataSource defined just above.
//PENDING     single { ScanRepository(get()) }
    single { CityLimitRepository() }
    single { FeedbackSubmitter() }
    single { AgreementRepository() }
    single { MineMenus() }
    single { ExamListApi() }
    single { ExamStatistics() }
    single { EmergencyCallRepository() }
    single { BitmapSaver() }
    single { ExcelTipRepository() }
    single { ToolIdMapper() }
    single { QuestionBank() }
//PENDING     single { ScheduleRepository() }
//PENDING     single { SourceParser() }
//PENDING     single { TranslateRepository() }
//PENDING     single { BarcodeApi() }
//PENDING     single { ScanResultFactory() }
//PENDING     single { ScanResultFormatter() }
//PENDING     single { AlbumRepository() }
//PENDING     single { ScanSourceRepository() }
    single { BackPressPolicy() }
}

/**
 * Lookups happen lazily at get() time, so the order of the two modules in this list does not
 * matter.
 */
val appModule = listOf(viewModelModule, repositoryModule)
