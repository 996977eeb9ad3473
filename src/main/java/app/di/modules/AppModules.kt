/*
 * Declares the app's Koin dependency graph as two modules: one of ViewModel factories and one of
 * shared singletons, combined into a single list. Each get() resolves a constructor argument by
 * type from the container when the instance is first built, so order within a module does not
 * matter. The JvmName annotation makes Java callers reach these values through a class named
 * AppModules.
 */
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
import app.scan.vm.BarcodeApi
import app.scan.vm.BarcodeViewModel
import app.scan.vm.ScanAnalyzeViewModel
import app.scan.vm.ScanMessageViewModel
import app.scan.vm.ScanRemoteDataSource
import app.scan.vm.ScanRepository
import app.scan.vm.ScanResultFactory
import app.scan.vm.ScanResultFormatter
import app.scan.vm.ScanSourceRepository
import app.scan.vm.ScanSourceViewModel
import app.scan.vm.ScanViewModel
import app.scan.vm.TranslateRepository
import app.scan.vm.TranslateViewModel
import app.schedule.ui.AlbumRepository
import app.schedule.ui.AlbumViewModel
import app.schedule.ui.ScheduleRepository
import app.schedule.ui.ScheduleViewModel
import app.schedule.ui.SourceParser
import app.schedule.ui.SourceViewModel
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
 * Each viewModel entry registers a factory that Koin calls whenever a screen asks for that
 * ViewModel. Every get() here must match a definition in one of the loaded modules, or creating
 * that ViewModel fails at runtime rather than at startup.
 */
val viewModelModule = module {
    viewModel { ScanViewModel(get()) }
    viewModel { TrafficRestrictionViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
    viewModel { AgreementViewModel(get()) }
    viewModel { FeedbackViewModel2(get()) }
    // This constructor takes two container-resolved arguments, so two matching definitions must
    // exist.
    viewModel { ExamQuestionViewModel(get(), get()) }
    viewModel { ExamViewModel(get()) }
    viewModel { EmergencyCallViewModel(get()) }
    viewModel { PictureViewModel(get()) }
    viewModel { KeywordHighlightViewModel(get()) }
    // Needs nothing from the container, so it resolves even if repositoryModule is not loaded.
    viewModel { ConvertViewModel() }
    viewModel { ExcelTipViewModel(get()) }
    viewModel { ToolViewModel(get()) }
    viewModel { ScheduleViewModel(get()) }
    viewModel { SourceViewModel(get()) }
    viewModel { TranslateViewModel(get()) }
    viewModel { BarcodeViewModel(get(), get()) }
    viewModel { ScanMessageViewModel(get()) }
    viewModel { ScanAnalyzeViewModel(get()) }
    viewModel { AlbumViewModel(get()) }
    viewModel { ScanSourceViewModel(get()) }
    viewModel { MainViewModel(get()) }
}

/**
 * A single entry builds its instance lazily on first request and then hands that same instance to
 * every later caller, so any state it holds is shared by all the ViewModels that receive it.
 */
val repositoryModule = module {
    single { ScanRemoteDataSource() }
    // This is the only singleton here with its own resolved dependency.
    single { ScanRepository(get()) }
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
    single { ScheduleRepository() }
    single { SourceParser() }
    single { TranslateRepository() }
    single { BarcodeApi() }
    single { ScanResultFactory() }
    single { ScanResultFormatter() }
    single { AlbumRepository() }
    single { ScanSourceRepository() }
    single { BackPressPolicy() }
}

/**
 * Both modules must be loaded together for the get() calls in viewModelModule to resolve.
 */
val appModule = listOf(viewModelModule, repositoryModule)
